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

    /** The newest sentAt of the conversation, or null when it holds no message (opcode 9). */
    suspend fun maxCreatedAtFor(conversationId: String): Long? =
        performSuspending(db, true, false) { DatabaseQuery2(conversationId, null, 9).invoke(it, null) as Long? }

    companion object
}
