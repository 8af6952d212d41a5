package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The ratchet DAO that KnitDatabase hands out: one double-ratchet session a peer, its own epoch
 * keys, the peer's receiving chains and the message keys skipped on them. MultiTableInsertAdapter
 * kinds 20 to 23 write the four tables; MessageQuery labels 2 and 3 and SqlStatementTask are the
 * generated reads and delete.
 */
class RatchetDao(@JvmField val db: RoomDatabase) {
    @JvmField val sessionAdapter = MultiTableInsertAdapter(20)
    @JvmField val localEpochAdapter = MultiTableInsertAdapter(21)
    @JvmField val recvEpochAdapter = MultiTableInsertAdapter(22)
    @JvmField val skippedKeyAdapter = MultiTableInsertAdapter(23)

    /** Stores the peer's session, replacing the one before (INSERT OR REPLACE). */
    suspend fun upsertSession(session: RatchetSessionEntity) {
        performSuspending(db, false, true) { sessionAdapter.insert(it, session) }
    }

    suspend fun loadSession(peerId: String): RatchetSessionEntity? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM ratchet_sessions WHERE peerId = ?").use {
            it.bindText(1, peerId)
            if (!it.step()) return@use null
            fun blob(name: String): ByteArray? = v09.g(it, name).let { i -> if (it.isNull(i)) null else it.getBlob(i) }
            fun long(name: String): Long = it.getLong(v09.g(it, name))
            val session = RatchetSessionEntity(it.getText(v09.g(it, "peerId")), long("confirmed") != 0L, long("weAreInitiator") != 0L,
                blob("root")!!, blob("prevRoot"), long("prevRootWeAreInitiator") != 0L, long("prevRootExpiresAt"), long("establishedAt"),
                blob("initEphPub"), long("initPkid").toInt(), blob("peerInitEphPub"), blob("peerBasePub"), long("peerBaseEpoch").toInt(),
                long("sendEpoch").toInt(), blob("sendEpochPub"), blob("sendChainKey"), long("sendCount").toInt(), long("sendEpochStartedAt"),
                long("sendEpochBaseEpoch").toInt(), blob("sendEpochExport"), long("highestPeAcked").toInt(), long("lastResetSentAt"), long("updatedAt"))
            val ownInitAt = v09.g(it, "prevRootOwnInitAt")
            session.prevRootOwnInitAt = if (it.isNull(ownInitAt)) null else it.getLong(ownInitAt)
            session
        }
    }

    suspend fun deleteSession(peerId: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM ratchet_sessions WHERE peerId = ?").use {
                it.bindText(1, peerId)
                it.step()
            }
        }
    }

    suspend fun insertLocalEpoch(epoch: RatchetEpoch) {
        performSuspending(db, false, true) { localEpochAdapter.insert(it, epoch) }
    }

    /** The private key of this device's epoch for the peer, or null when it is gone. */
    suspend fun localEpochPriv(peerId: String, epoch: Int): ByteArray? =
        performSuspending(db, true, false) { MessageQuery(peerId, epoch, null, 2).invoke(it, null) as ByteArray? }

    suspend fun upsertRecvEpoch(recvEpoch: RatchetRecvEpochEntity) {
        performSuspending(db, false, true) { recvEpochAdapter.insert(it, recvEpoch) }
    }

    /** The peer's receiving chains of one epoch, one per root. */
    @Suppress("UNCHECKED_CAST")
    suspend fun recvEpochs(peerId: String, epoch: Int): List<RatchetRecvEpochEntity> =
        performSuspending(db, true, false) { MessageQuery(peerId, epoch, null, 3).invoke(it, null) as List<RatchetRecvEpochEntity> }

    suspend fun insertSkippedKey(key: RatchetSkippedKeyEntity) {
        performSuspending(db, false, true) { skippedKeyAdapter.insert(it, key) }
    }

    /** The message key skipped at this place of the chain, or null. */
    suspend fun skippedKey(peerId: String, epoch: Int, idx: Int, rootTag: Long): ByteArray? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT msgKey FROM ratchet_skipped_keys WHERE peerId = ? AND epoch = ? AND idx = ? AND rootTag = ?").use {
            it.bindText(1, peerId)
            it.bindLong(2, epoch.toLong())
            it.bindLong(3, idx.toLong())
            it.bindLong(4, rootTag)
            if (it.step()) it.getBlob(0) else null
        }
    }

    /** A skipped key is used once: it goes when its message is read. */
    suspend fun deleteSkippedKey(peerId: String, epoch: Int, idx: Int, rootTag: Long) {
        performSuspending(db, false, true) { SqlStatementTask(peerId, epoch, idx, rootTag, null).invoke(it, null) }
    }

    companion object
}
