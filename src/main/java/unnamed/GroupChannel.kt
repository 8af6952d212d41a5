package unnamed

import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.ReplyRef

/**
 * The mesh's send side as the notification reply and the chat screen reach it: [send] posts a chat line to the
 * nearby channel, to one peer ([groupUuid], the recipient's id) or to a group ([groupInfo]); [sendChat] does the
 * same for the chat screen's send, with its media draft, attachments and quoted reply; [sendCommonsPost] posts to
 * a commons channel; [sendReaction] and [sendCommonsReaction] carry the own reactions. GroupMessenger, bound under
 * this name and as Node2, is the body.
 */
interface GroupChannel {
    suspend fun send(text: String, groupUuid: String? = null, groupInfo: GroupInfo? = null): Any?

    suspend fun sendChat(text: String, attachment: IngestedMedia?, media: List<*>, recipientId: String?, groupInfo: GroupInfo?, replyRef: ReplyRef?): Any?

    suspend fun sendCommonsPost(conversationId: String, text: String, attachments: List<*>, replyRef: ReplyRef?): Any?

    /** The own reaction (ReactionDeliveryHandler): to one peer ([destination]), a group, or the nearby channel. */
    suspend fun sendReaction(messageId: String, emoji: String?, destination: String?, targetGroup: GroupInfo?): Any?

    /** The own reaction to a commons post; false when it did not go. */
    suspend fun sendCommonsReaction(conversationId: String, messageId: String, emoji: String?): Boolean
}
