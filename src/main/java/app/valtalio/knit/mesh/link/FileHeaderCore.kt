/*
 * Serializable internal header whose optional offset decodes as null when absent.
 */
package app.valtalio.knit.mesh.link

import kotlinx.serialization.Serializable

@Serializable
internal data class FileHeaderCore(
    val kind: String,
    val key: String,
    val mime: String,
    val offset: Long? = null,
)
