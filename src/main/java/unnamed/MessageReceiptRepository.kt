/*
 * Finds which acker node IDs have a receipt for each of a set of message IDs. The IDs are queried
 * in chunks, and the resulting rows are grouped into a map from message ID to acker IDs.
 */
package unnamed

import androidx.room.util.appendPlaceholders
import app.valtalio.knit.data.KnitDatabase

import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

/** Read-only helpers over message receipts. */
class MessageReceiptRepository(
    val receiptDao: MessageReceiptDao,
    val messageStore: PeerLookup,
    val database: KnitDatabase,
) {
    /** Loads the receipts of the given message IDs, 500 IDs per query, and groups them by message ID. */
    suspend fun loadReceiptsByMessage(list: ArrayList<String>): Serializable {
        // An empty list returns the shared empty map without touching the database.
        if (list.isEmpty()) return EmptyMaps.INSTANCE as Serializable
        // Each query's IN clause gets at most 500 placeholders; for example, 1,200 IDs run as
        // three queries of 500, 500 and 200.
        val chunks = CollectionUtils.chunked(list, 500) as List<List<String>>
        val arrayList = ArrayList<MessageReceipt>()
        for (chunk in chunks) {
            val dao = receiptDao
            val builder = StringBuilder()
            builder.append("SELECT * FROM message_receipts WHERE messageId IN (")
            appendPlaceholders(
                builder,
                chunk.size
            )
            builder.append(")")
            val sql = builder.toString()
            val db = dao.database
            val rows = DbCalls.runSuspending(QueryTask(sql, chunk, null, 3), db, true, false)
            arrayList.addAll(rows as Collection<MessageReceipt>)
        }
        // Keys keep the order in which each message ID first appears among the rows, and a message
        // with no receipts gets no key at all.
        val map = LinkedHashMap<String, MutableList<String>>()
        for (receipt in arrayList) {
            val messageId = receipt.messageId
            var bucket = map[messageId]
            if (bucket == null) {
                bucket = Utils.putNewList(map, messageId) as MutableList<String>
            }
            bucket.add(receipt.ackerNodeId)
        }
        // The capacity is sized from the grouped map, so the copy into read-only lists does not
        // need to rehash.
        val result = LinkedHashMap<String, List<String>>(MapCapacities.capacityFor(map.size))
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            result[entry.key] = CollectionUtils.toList(entry.value) as List<String>
        }
        return result
    }
}
