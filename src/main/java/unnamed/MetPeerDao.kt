package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The met peer DAO that KnitDatabase hands out: each node this device has met, when first and
 * last. MultiTableInsertAdapter kind 14 inserts a first meeting (INSERT OR IGNORE).
 */
class MetPeerDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = MultiTableInsertAdapter(14)

    /** Records a meeting: a new node gets a row, a known one only a later lastMetAt. */
    suspend fun recordMet(nodeId: String, at: Long) {
        performSuspending(db, false, true) { connection ->
            if (insertAdapter.insertAndReturnId(connection, MetPeerEntity(nodeId, at, at)) == -1L) {
                connection.prepare("UPDATE met_peers SET lastMetAt = ? WHERE nodeId = ? AND lastMetAt < ?").use {
                    it.bindLong(1, at)
                    it.bindText(2, nodeId)
                    it.bindLong(3, at)
                    it.step()
                }
            }
        }
    }

    /** The met nodes, last met first; emits again after every change to `met_peers`. */
    fun observeMetPeers(): Flow<List<MetPeerEntity>> = createFlow(db, false, arrayOf("met_peers")) { connection ->
        connection.prepare("SELECT * FROM met_peers ORDER BY lastMetAt DESC").use {
            val node = v09.g(it, "nodeId")
            val first = v09.g(it, "firstMetAt")
            val last = v09.g(it, "lastMetAt")
            val peers = ArrayList<MetPeerEntity>()
            while (it.step()) {
                peers.add(MetPeerEntity(it.getText(node), it.getLong(first), it.getLong(last)))
            }
            peers
        }
    }

    companion object
}
