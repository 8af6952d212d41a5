/*
 * Serializable message holding a list of string ids, encoded and decoded as a whole.
 */
package app.valtalio.knit.mesh.link

import kotlinx.serialization.Serializable

@Serializable
data class DigestWire(val ids: List<String>)
