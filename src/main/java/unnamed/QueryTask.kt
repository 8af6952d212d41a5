package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A generated statement over a SQL text whose IN list binds [values] in order. Kind 3,
 * MessageReceiptRepository.loadReceiptsByMessage's: the message_receipts rows it selects.
 */
class QueryTask(
    private val sql: String,
    private val values: List<String>,
    completion: Any?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? =
        (connection as SQLiteConnection).prepare(sql).use { statement ->
            for ((index, value) in values.withIndex()) statement.bindText(index + 1, value)
            val messageId = v09.g(statement, "messageId")
            val acker = v09.g(statement, "ackerNodeId")
            val notedAt = v09.g(statement, "notedAt")
            val via = v09.g(statement, "via")
            val receipts = ArrayList<MessageReceipt>()
            while (statement.step()) {
                receipts.add(
                    MessageReceipt(
                        statement.getLong(via).toInt(),
                        statement.getLong(notedAt),
                        statement.getText(messageId),
                        statement.getText(acker),
                    )
                )
            }
            receipts
        }
}
