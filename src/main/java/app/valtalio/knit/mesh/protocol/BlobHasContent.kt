package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/**
 * Availability view for a list of blobs. `load` and `re` are optional.
 */
@Serializable
data class BlobHasContent(
    val items: List<BlobHasItem>,
    val load: Int? = null,
    val re: String? = null,
)
