package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/**
 * Content of a blob request for the blob identified by [hash]. Every other field is
 * optional and is left out of the encoded form while it is `null`.
 */
@Serializable
data class BlobReqContent(
    val hash: String,
    val offset: Long? = null,
    val fastOnly: Boolean? = null,
    val pull: Int? = null,
    val until: Long? = null,
)
