/*
 * Wraps a GroupDao to read, update, observe and prune stored conversations and messages, mostly by
 * passing arguments straight to the DAO. The type given at construction decides whether clearing a
 * conversation calls conversationSummary first. pruneConversations trims each channel through
 * pruneChannel. It then deletes idle conversations, trims busy ones to 50 messages and keeps at
 * most 100 of the rest by latest activity.
 */
package unnamed

import kotlinx.coroutines.flow.map

class ConversationRepository(val dao: GroupDao, private val type: ConversationType) {

    /**
     * Returns true only when the DAO reports at least one updated row, so an unknown id gives
     * false.
     */
    suspend fun applySettings(conversationId: String, settings: ConversationSettings): Boolean =
        dao.updateSettings(settings.retention, settings.fingerprint, settings.typingIndicator, settings.readReceipts, conversationId) > 0

    suspend fun findMessage(conversationId: String, messageId: String) = dao.findMessage(conversationId, messageId)

    // Groups the rows by key, labelling each group with its first row
    suspend fun groupedEntries(conversationId: String): List<EntryGroup> =
        dao.getEntries(conversationId).groupBy { it.groupKey }.map { (key, entries) -> EntryGroup(key, entries.first().groupLabel, entries) }

    suspend fun resetSender(conversationId: String) {
        dao.resetSender(conversationId)
    }

    suspend fun getConversation(conversationId: String) = dao.getConversation(conversationId)

    suspend fun clearConversation(conversationId: String) {
        // For any type other than DEFAULT, conversationSummary is called before the rows are
        // cleared.
        if (type != ConversationType.DEFAULT) {
            dao.conversationSummary(conversationId)
        }
        dao.clearConversation(conversationId)
    }

    suspend fun deleteConversation(conversationId: String) {
        dao.deleteConversation(conversationId)
    }

    suspend fun getAllConversations() = dao.getAllConversations()

    suspend fun getLatestMessage(conversationId: String) = dao.getLatestMessage(conversationId)

    suspend fun getMessage(messageId: String) = dao.getMessage(messageId)

    suspend fun markConversationRead(conversationId: String) {
        dao.markConversationRead(conversationId)
    }

    suspend fun updateStatus(id: String, status: MessageStatus) {
        dao.updateStatus(status.code, id)
    }

    // SELECT DISTINCT conversationId FROM messages WHERE senderId NOT IN (...)
    fun observeInbox1to1(myPeerId: Set<String>) = dao.observeConversationIds(myPeerId)

    fun messages(conversationId: String) = dao.observeMessages(conversationId)

    // SELECT DISTINCT conversationId, senderId FROM messages WHERE kind = 0 AND conversationId GLOB ? AND senderId NOT IN (...)
    fun getDirectGroupPeers(myPeerId: Set<String>) =
        dao.observeChannelSenders(myPeerId).map { rows -> rows.groupBy({ it.conversationId }, { it.senderId }) }

    fun observeConversation(conversationId: String) = dao.observeConversation(conversationId)

    fun observeConversations() = dao.observeConversations()

    suspend fun updateMessage(message: MessageEntity) {
        dao.updateMessage(message)
    }

    // An insert that was ignored reports row id -1
    suspend fun isTemporarilyDeleted(message: MessageEntity): Boolean = dao.insertMessage(message) != -1L

    suspend fun getUnreadCount(conversationId: String) = dao.getUnreadCount(conversationId)

    suspend fun deleteMessage(conversationId: String, messageId: String) {
        dao.deleteMessage(conversationId, messageId)
    }

    suspend fun pruneConversations(now: Long, protectedIds: LinkedHashSet<String>, ownSenderIds: LinkedHashSet<String>) {
        val stats = dao.getSenderStats()
        // Public and "c-" channels are trimmed in place, never deleted
        val channels = publicIds + stats.map { it.conversationId }
            .filter { it == "nearby" || it == "m-public" || it.startsWith("c-") }
        for (channel in channels) {
            pruneChannel(channel, now, ownSenderIds)
        }
        val kept = ArrayList<SenderStat>()
        for (stat in stats) {
            val id = stat.conversationId
            // Channels and protected ids skip the age check, the 50-message trim and the
            // 100-conversation cap.
            if (id in channels || id in protectedIds) continue
            // Inactive for more than 7 days
            if (stat.lastMessageAt < now - 604800000L) {
                dao.deleteConversation(id)
                continue
            }
            // A conversation with 80 messages and recent activity is trimmed to 50 and still kept.
            if (stat.messageCount > 50) {
                dao.trimConversation(50, id)
            }
            kept.add(stat)
        }
        // With 130 kept conversations, sorting newest first and dropping 100 deletes the 30 least
        // recently active.
        if (kept.size <= 100) return
        for (stat in kept.sortedByDescending { it.lastMessageAt }.drop(100)) {
            dao.deleteConversation(stat.conversationId)
        }
    }

    /**
     * Returns the total of rows removed across all steps: age cutoff, per-sender trims, excess
     * deletion and the final trim.
     */
    suspend fun pruneChannel(conversationId: String, now: Long, ownSenderIds: LinkedHashSet<String>): Int {
        // Messages older than 30 days
        var removed = dao.deleteMessagesBefore(now - 2592000000L, conversationId)
        for (senderId in dao.getSenderIds(conversationId)) {
            // Senders in ownSenderIds are never trimmed per sender.
            if (senderId !in ownSenderIds) {
                removed += dao.trimSenderMessages(conversationId, senderId)
            }
        }
        // With 2300 messages left, excess is 300, and that count is passed to
        // deleteOldestMessages.
        val excess = dao.countMessages(conversationId) - 2000
        if (excess > 0) {
            // Oldest messages of other senders first (ORDER BY sentAt ASC, id ASC)
            removed += dao.deleteOldestMessages(conversationId, ownSenderIds, excess)
        }
        return removed + dao.trimConversation(2000, conversationId)
    }

    companion object {
        @JvmField
        val publicIds = setOf("nearby", "m-public")
    }
}
