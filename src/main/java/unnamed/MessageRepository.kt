package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The messages as the chat screens read them, over the message DAO that KnitDatabase hands out;
 * the screens that query further (unread counts, search) read the DAO itself through `dao`.
 */
class MessageRepository(@JvmField val dao: MessageDao, private val settings: SettingsStore) {

    /** The newest `limit` messages of the conversation, newest first; a later write emits again. */
    fun observePage(conversationId: String, limit: Int): Flow<List<MessageEntity>> = dao.observePage(conversationId, limit)

    /**
     * Moves the conversation's read watermark to its newest message, as the notification's
     * mark-as-read does; a conversation with no stored message is read up to now.
     */
    suspend fun markRead(conversationId: String) {
        settings.setReadWatermark(conversationId, dao.maxCreatedAtFor(conversationId) ?: System.currentTimeMillis())
    }

    /** Removes the conversation's messages, and its notifications with them (as CoroutineTask3.2's runCase5 cancels them). */
    suspend fun deleteConversation(conversationId: String) {
        dao.deleteConversation(conversationId)
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<NotificationHelper>()?.dismissConversation(conversationId)
    }
}
