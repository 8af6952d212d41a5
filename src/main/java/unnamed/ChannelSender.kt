/*
 * Wraps AppDatabase calls for conversations and messages, mostly as one-line forwards, and adds a
 * retention routine. pruneMessages takes one snapshot of conversations with their counts. It first
 * prunes broadcast conversations by age, by a per-sender limit and by a 2000-message cap. It then
 * deletes or trims the other conversations by age and size, and finally keeps at most 100 of those
 * left.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ChannelSender(@JvmField val database: AppDatabase) {

    // ── Conversation lifecycle ──────────────────────────────────────────

    suspend fun deleteConversation(conversationId: String) =
        database.deleteConversationTombstone(conversationId)

    suspend fun restoreConversation(conversationId: String) =
        database.restoreConversation(conversationId)

    suspend fun pinConversation(conversationId: String) =
        database.getConversation(conversationId)

    suspend fun forgetConversation(conversationId: String) {
        database.deleteConversationData(conversationId)
    }

    suspend fun markConversationRead(conversationId: String) =
        database.markConversationRead(conversationId)

    fun observeConversationsExcludingSenders(excludedSenderIds: Set<String>): Flow<List<String>> {
        return database.observeConversationIdsExcludingSenders(excludedSenderIds)
    }

    // ── Messages ────────────────────────────────────────────────────────

    fun observeMessagesFrom(conversationId: String): Flow<List<MessageEntity>> {
        return database.observeMessages(conversationId)
    }

    fun observeAllMessages(): Flow<List<MessageEntity>> {
        return database.observeAllMessages()
    }

    suspend fun insertMessage(message: MessageEntity) {
        database.insert(message)
    }

    /**
     * Reports false only when the database returns -1L; any other result counts as inserted.
     */
    suspend fun insertMessageIfNew(message: MessageEntity): Boolean {
        return database.insertIfNew(message) != -1L
    }

    suspend fun hideConversation(conversationId: String) =
        database.hideConversation(conversationId)

    suspend fun pruneMessages(
        now: Long,
        protectedConversationIds: LinkedHashSet<String>,
        activeRecipientIds: LinkedHashSet<String>,
    ) {
        val allConvos = database.getConversationsWithCounts()

        // Any conversation id with the c- prefix is handled like the fixed broadcast ids.
        val unsortedGroupChats = allConvos
            .map { it.conversationId }
            .filter { it.startsWith("c-") }

        // This set drives both the broadcast loop and the exclusion check in the filter below.
        val broadcastConversations = (BROADCAST_CONVERSATION_IDS + unsortedGroupChats)

        // 30 days in milliseconds
        val thirtyDaysAgo = now - 2_592_000_000L

        broadcastConversations.forEach { conversationId ->
            database.deleteBroadcastMessagesBefore(conversationId, thirtyDaysAgo)
            val activeIds = database.getActiveSenderIds(conversationId)
            // Only senders outside activeRecipientIds get their messages limited; active
            // recipients are not touched in this step.
            activeIds.filter { it !in activeRecipientIds }.forEach { senderId ->
                database.limitSenderMessages(conversationId, senderId)
            }
            val count = database.getMessageCount(conversationId)
            // For example, 2300 messages give an excess of 300, which deleteBroadcastMessages
            // removes before the final trim to 2000.
            val excess = count - 2000
            if (excess > 0) {
                database.deleteBroadcastMessages(
                    conversationId = conversationId,
                    allowedSenderIds = activeRecipientIds,
                    limit = excess,
                )
            }
            database.trimConversation(conversationId, 2000)
        }

        // 7 days in milliseconds: older conversations are deleted, the rest keep at most 50 messages
        val weekAgo = now - 604_800_000L

        // Uses the snapshot taken at the start, so counts and timestamps predate the broadcast
        // pruning above. Broadcast and protected ids are kept out of remaining without being
        // trimmed or deleted.
        val remaining = allConvos.filter { co ->
            val id = co.conversationId
            if (id in broadcastConversations || id in protectedConversationIds) {
                false
            } else if (co.lastMessageAt < weekAgo) {
                database.deleteConversationData(id)
                false
            } else {
                if (co.messageCount > 50) {
                    database.trimConversation(id, 50)
                }
                true
            }
        }

        // At most 100 of the remaining conversations are kept
        if (remaining.size > 100) {
            // Sorted newest first, so the 100 most recently active conversations survive; with 130
            // remaining, the 30 oldest are deleted.
            remaining.sortedByDescending { it.lastMessageAt }.drop(100).forEach { co ->
                database.deleteConversationData(co.conversationId)
            }
        }
    }

    private companion object {
        @JvmField
        val BROADCAST_CONVERSATION_IDS: Set<String> = setOf("nearby", "m-public")
    }
}
