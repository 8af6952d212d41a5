@file:UseSerializers(PrekeyInfoSerializer::class)

package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * A "profile" frame: what a node announces about itself. The public key bundle is what the
 * receiver checks against the sender's node id, and the signed prekey lets it seal the first
 * direct message; the rest fills the contact row, field by field.
 */
@Serializable
data class ProfileContent(
    val name: String,
    val status: String,
    val avatarHash: String? = null,
    /** When this profile was made; a receiver without it uses the envelope's time. */
    val version: Long? = null,
    val pubKey: String? = null,
    val deviceTag: String? = null,
    val protoVersion: Int? = null,
    val capabilities: Long? = null,
    val prekey: PrekeyInfo? = null,
    val openToChat: Boolean = false,
    val loraNode: Long? = null,
    val loraKey: String? = null,
)
