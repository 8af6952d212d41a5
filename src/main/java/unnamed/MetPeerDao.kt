package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The met peer DAO that KnitDatabase hands out: each node this device has met, when first and
 * last. MultiTableInsertAdapter kind 14 inserts a first meeting (INSERT OR IGNORE); PruneCoroutine
 * kind 1 is the generated prune.
 */
class MetPeerDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = MultiTableInsertAdapter(14)

    /** Records a meeting: a new node gets a row, a known one a new lastMetAt. */
    suspend fun recordMet(nodeId: String, at: Long) {
        performSuspending(database, false, true) { connection ->
            if (insertAdapter.insertAndReturnId(connection, MetPeerEntity(nodeId, at, at)) == -1L) {
                connection.prepare("UPDATE met_peers SET lastMetAt = ? WHERE nodeId = ?").use {
                    it.bindLong(1, at)
                    it.bindText(2, nodeId)
                    it.step()
                }
            }
        }
    }

    suspend fun find(nodeId: String): MetPeerEntity? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM met_peers WHERE nodeId = ?").use {
            it.bindText(1, nodeId)
            if (it.step()) MetPeerEntity(it.getText(v09.g(it, "nodeId")), it.getLong(v09.g(it, "firstMetAt")), it.getLong(v09.g(it, "lastMetAt"))) else null
        }
    }

    /** How many nodes this device has met; emits again after every change to `met_peers`. */
    fun observeCount(): Flow<Int> = createFlow(database, false, arrayOf("met_peers")) { connection ->
        connection.prepare("SELECT COUNT(*) FROM met_peers").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

    /** Forgets the given number of nodes, those met longest ago first. */
    suspend fun pruneOldest(count: Int) {
        performSuspending(database, false, true) { PruneCoroutine(count, null, 1).invoke(it, null) }
    }

    companion object
}
