package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The message receipt DAO that KnitDatabase hands out: who acknowledged which message.
 * MultiTableInsertAdapter kind 13 inserts a receipt (INSERT OR IGNORE).
 */
class MessageReceiptDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = MultiTableInsertAdapter(13)

    /** The new row id, or -1 when this node's receipt for the message is already stored. */
    suspend fun insertReceipt(receipt: MessageReceipt): Long =
        performSuspending(database, false, true) { insertAdapter.insertAndReturnId(it, receipt) }

    /** The message's receipts, first noted first; emits again after every change to `message_receipts`. */
    fun observeReceipts(messageId: String): Flow<List<MessageReceipt>> =
        createFlow(database, false, arrayOf("message_receipts")) { connection ->
            connection.prepare("SELECT * FROM message_receipts WHERE messageId = ? ORDER BY notedAt ASC").use {
                it.bindText(1, messageId)
                val message = v09.g(it, "messageId")
                val acker = v09.g(it, "ackerNodeId")
                val notedAt = v09.g(it, "notedAt")
                val via = v09.g(it, "via")
                val receipts = ArrayList<MessageReceipt>()
                while (it.step()) {
                    receipts.add(MessageReceipt(it.getLong(via).toInt(), it.getLong(notedAt), it.getText(message), it.getText(acker)))
                }
                receipts
            }
        }

    companion object
}
