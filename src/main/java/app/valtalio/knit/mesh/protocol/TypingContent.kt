package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/**
 * Payload of a typing indicator. [groupId] is optional and defaults to `null`.
 */
@Serializable
data class TypingContent(
    val groupId: String? = null,
)
