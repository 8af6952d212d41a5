package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/**
 * A null emoji is a distinct value from any emoji string.
 */
@Serializable
data class ReactionContent(
    val messageId: String,
    val emoji: String? = null,
)

/** The same content under the name the message and mesh code use for it. */
typealias ReactionPayload = ReactionContent
