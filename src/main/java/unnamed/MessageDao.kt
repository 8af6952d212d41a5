package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The message DAO that KnitDatabase hands out. Its statements are the generated ones in the tree:
 * MultiTableInsertAdapter kind 11 inserts a message, MessageQuery label 0 reads a conversation.
 */
class MessageDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = MultiTableInsertAdapter(11)

    /** The new row id, or -1 when a message with the same id is already stored (INSERT OR IGNORE). */
    suspend fun insertMessage(message: MessageEntity): Long =
        performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it, message) }

    /** Stores the message, or when its id is already stored, puts this body in the stored row (a file transfer's record as it moves on). */
    suspend fun save(message: MessageEntity) {
        if (insertMessage(message) != -1L) return
        performSuspending(db, false, true) { connection ->
            connection.prepare("UPDATE messages SET body = ? WHERE id = ?").use { statement ->
                statement.bindText(1, message.body)
                statement.bindText(2, message.messageId)
                statement.step()
            }
        }
    }

    /** The conversation's messages, newest first; emits again after every change to `messages`. */
    fun observeMessages(conversationId: String): Flow<List<MessageEntity>> = observePage(conversationId, -1)

    /** The conversation's newest `limit` messages (all of them for -1), newest first, as observeMessages. */
    @Suppress("UNCHECKED_CAST")
    fun observePage(conversationId: String, limit: Int): Flow<List<MessageEntity>> =
        createFlow(db, false, arrayOf("messages")) { MessageQuery(conversationId, limit, null, 0).invoke(it, null) as List<MessageEntity> }

    /** Removes every message of the conversation (DatabaseQuery2 opcode 6); receipts and reactions stay. */
    suspend fun deleteConversation(conversationId: String) {
        performSuspending(db, false, true) { DatabaseQuery2(conversationId, null, 6).invoke(it, null) }
    }

    /** Removes one message with its receipts and reactions (DatabaseQuery2 opcodes 7, 16, 25): the chat's delete. */
    suspend fun deleteMessage(messageId: String) {
        performSuspending(db, false, true) { connection ->
            for (opcode in byteArrayOf(7, 16, 25)) DatabaseQuery2(messageId, null, opcode).invoke(connection, null)
        }
    }

    /** The newest sentAt of the conversation, or null when it holds no message (opcode 9). */
    suspend fun maxCreatedAtFor(conversationId: String): Long? =
        performSuspending(db, true, false) { DatabaseQuery2(conversationId, null, 9).invoke(it, null) as Long? }

    /** Whether a message with this id is already stored (DatabaseQuery2 opcode 8): a replayed frame. */
    suspend fun seenBefore(messageId: String): Boolean =
        performSuspending(db, true, false) { DatabaseQuery2(messageId, null, 8).invoke(it, null) as Boolean }

    /**
     * The peer a stored message went to (its recipientId, DatabaseQuery2 opcode 12): null for a group or channel
     * message, or when none is stored. A receipt counts for the message only from that peer.
     */
    suspend fun senderFor(messageId: String): String? =
        performSuspending(db, true, false) { DatabaseQuery2(messageId, null, 12).invoke(it, null) as String? }

    /** The conversation of a stored message this device ([selfId]) sent; null for another one (`received` is its delivered flag). */
    suspend fun ownConversationOf(messageId: String, selfId: String): String? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT conversationId FROM messages WHERE id = ? AND senderId = ?").use { statement ->
            statement.bindText(1, messageId)
            statement.bindText(2, selfId)
            if (statement.step()) statement.getText(0) else null
        }
    }

    /** The conversations [senderId] wrote in, mesh posts aside (DatabaseQuery2 opcode 11): the user's, given the own id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun idsFor(senderId: String): List<String> =
        performSuspending(db, true, false) { DatabaseQuery2(senderId, null, 11).invoke(it, null) as List<String> }

    /** Every conversation that holds a message, each once (PeerQuery 21). */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestConversationIds(): List<String> =
        performSuspending(db, true, false) { (PeerQuery(2, null, 21) as Function2<Any?, Any?, Any?>).invoke(it, null) as List<String> }

    /**
     * The conversations the user has taken part in, holding a message the user sent (its sender the own id, which
     * MeshManager hands in); the request notification counts none of them. `received` is a message's delivered flag
     * (DeliveryStatusResolver), false for every incoming line, so it does not tell who wrote one.
     */
    suspend fun seenConversationIds(selfId: String?): List<String> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT DISTINCT conversationId FROM messages WHERE senderId = ?").use { statement ->
            if (selfId == null) statement.bindNull(1) else statement.bindText(1, selfId)
            val ids = ArrayList<String>()
            while (statement.step()) ids.add(statement.getText(0))
            ids
        }
    }

    /** The members of the stored group (its members JSON, read by SqliteOperation 24); empty for an unknown group. */
    @Suppress("UNCHECKED_CAST")
    suspend fun groupMemberIds(groupId: String): List<String> {
        val group = performSuspending(db, true, false) { SqliteOperation(groupId, null, 24).invoke(it, null) } as GroupRecord?
        return if (group == null) emptyList() else JsonListCodec.parse(group.members) as List<String>
    }

    /** How many stored messages the sender wrote. */
    suspend fun countMessagesFrom(senderId: String): Int =
        countFrom("SELECT COUNT(*) FROM messages WHERE senderId = ?", senderId)

    /** In how many conversations the sender wrote at least one stored message. */
    suspend fun countConversationsOf(senderId: String): Int =
        countFrom("SELECT COUNT(DISTINCT conversationId) FROM messages WHERE senderId = ?", senderId)

    /** When the member last left the group (group_member_clocks.leftAt), or null when no leave is recorded. */
    suspend fun memberLeftAt(groupId: String, memberId: String): Long? = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT leftAt FROM group_member_clocks WHERE groupId = ? AND memberId = ?")
        try {
            statement.bindText(1, groupId)
            statement.bindText(2, memberId)
            if (statement.step()) statement.getLong(0) else null
        } finally {
            statement.close()
        }
    }

    /** The messages whose attachment is not stored yet, oldest first (ChatDataQuery 4); own marks those [selfId] sent. */
    suspend fun missingAttachments(selfId: String): List<MissingAttachment> =
        performSuspending(ChatDataQuery(selfId, null, 4.toByte()), db, true, false)

    /** The MIME type stored with the attachment, or null when no message names one. */
    suspend fun attachmentMime(hash: String): String? = readText("SELECT attachmentMime FROM messages WHERE attachmentHash = ? AND attachmentMime IS NOT NULL LIMIT 1", hash)

    /** The attachment's key, or null when it was sent in the clear. */
    suspend fun attachmentKey(hash: String): String? = readText("SELECT attachmentKey FROM messages WHERE attachmentHash = ? AND attachmentKey IS NOT NULL LIMIT 1", hash)

    /** Stores a voice note's length and peaks on every message that carries the attachment. */
    suspend fun setVoiceMetadata(durationMs: Int?, peaks: String?, hash: String) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE messages SET voiceDurationMs = ?, voicePeaks = ? WHERE attachmentHash = ?")
            try {
                if (durationMs == null) statement.bindNull(1) else statement.bindLong(1, durationMs.toLong())
                if (peaks == null) statement.bindNull(2) else statement.bindText(2, peaks)
                statement.bindText(3, hash)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The conversations whose messages carry the attachment, each once. */
    suspend fun conversationIdsFor(hash: String): List<String> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT DISTINCT conversationId FROM messages WHERE attachmentHash = ?").use { statement ->
            statement.bindText(1, hash)
            val ids = ArrayList<String>()
            while (statement.step()) ids.add(statement.getText(0))
            ids
        }
    }

    /** Stores a group through the groups insert adapter's statement (ByteCodec), replacing the row of the same groupId. */
    suspend fun insert(group: GroupRecord) {
        performSuspending(db, false, true) { connection ->
            connection.prepare(ByteCodec(1).createQuery()).use { statement ->
                statement.bindText(1, group.groupId)
                statement.bindText(2, group.name)
                statement.bindText(3, group.members)
                statement.bindText(4, group.createdBy)
                statement.bindLong(5, group.createdAt)
                statement.bindLong(6, group.nameUpdatedAt)
                statement.bindLong(7, if (group.left) 1L else 0L)
                statement.bindText(8, group.departed)
                if (group.photoHash == null) statement.bindNull(9) else statement.bindText(9, group.photoHash)
                statement.bindLong(10, group.photoUpdatedAt)
                statement.step()
            }
        }
    }

    private suspend fun countFrom(sql: String, senderId: String): Int = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, senderId)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    private suspend fun readText(sql: String, hash: String): String? = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, hash)
            if (statement.step()) statement.getText(0) else null
        } finally {
            statement.close()
        }
    }

    companion object
}
