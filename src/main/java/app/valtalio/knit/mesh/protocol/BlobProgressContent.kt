package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/** Content of a blob progress message for the blob identified by [hash]. */
@Serializable
data class BlobProgressContent(
    val hash: String,
    val held: Long,
    val ms: Long,
)
