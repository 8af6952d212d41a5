/*
 * Serializable message body that carries a single blob hash string and no other fields.
 */
package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

@Serializable
data class BlobCancelContent(
    val hash: String,
)
