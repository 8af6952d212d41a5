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
    @Suppress("UNCHECKED_CAST")
    fun observeMessages(conversationId: String): Flow<List<MessageEntity>> =
        createFlow(db, false, arrayOf("messages")) { MessageQuery(conversationId, -1, null, 0).invoke(it, null) as List<MessageEntity> }

    companion object
}
