@file:UseSerializers(BadgeEntrySerializer::class)

package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * A peer's shareable profile. Only [name] and [status] are required; every
 * other field falls back to its default when absent.
 */
@Serializable
data class ProfilePayload(
    /** Display name. */
    val name: String,
    /** Status line. */
    val status: String,
    /** Id of the subject's current avatar image, or null when there is none. */
    val avatarHash: String? = null,
    /** Version of this profile. */
    val version: Long = 0L,
    /** Whether this contact is willing to be messaged. */
    val openToChat: Boolean = false,
    /** Their LoRa node, absent when they don't offer one. */
    val loraNode: Long? = null,
    /** Their LoRa public key, absent when they don't offer one. */
    val loraKey: String? = null,
    /** The badges they carry, absent when there are none. */
    val badges: List<BadgeEntry>? = null,
)
