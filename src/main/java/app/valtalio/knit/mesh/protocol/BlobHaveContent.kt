/*
 * Serializable message body that lists blob hashes as plain strings, without the per-item state or
 * sizes that BlobHasItem carries.
 */
package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

@Serializable
data class BlobHaveContent(
    val hashes: List<String>,
)
