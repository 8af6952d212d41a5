package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The ratchet DAO that KnitDatabase hands out (RatchetEpochStore's EpochDao): one double-ratchet
 * session a peer, its own epoch keys, the peer's receiving chains and the message keys skipped on them. MultiTableInsertAdapter
 * kinds 20 to 23 write the four tables; MessageQuery labels 2 and 3 and SqlStatementTask are the
 * generated reads and delete.
 */
class RatchetDao(@JvmField val db: RoomDatabase) {
    @JvmField val sessionAdapter = MultiTableInsertAdapter(20)
    @JvmField val localEpochAdapter = MultiTableInsertAdapter(21)
    @JvmField val recvEpochAdapter = MultiTableInsertAdapter(22)
    @JvmField val skippedKeyAdapter = MultiTableInsertAdapter(23)

    /** Stores the peer's session, replacing the one before (INSERT OR REPLACE). */
    suspend fun insertSession(session: RatchetSessionEntity) {
        performSuspending(db, false, true) { sessionAdapter.insert(it, session) }
    }

    suspend fun loadChatWithHighest(peerId: String): RatchetSessionEntity? = performSuspending(db, true, false) { connection ->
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

    suspend fun upsertReceiveEpoch(recvEpoch: RatchetRecvEpochEntity) {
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

    /** Stores each skipped key of a block (INSERT OR REPLACE). */
    suspend fun saveEpochsBlock(keys: List<RatchetSkippedKeyEntity>) {
        performSuspending(db, false, true) { skippedKeyAdapter.insert(it, keys) }
    }

    /** This device's epochs for the peer, newest first. */
    suspend fun allSecureMessagesForPeer(peerId: String): List<RatchetEpoch> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM ratchet_local_epochs WHERE peerId = ? ORDER BY epoch DESC").use {
            it.bindText(1, peerId)
            val rows = ArrayList<RatchetEpoch>()
            while (it.step()) {
                rows.add(RatchetEpoch(it.getLong(v09.g(it, "createdAt")), it.getText(v09.g(it, "peerId")), it.getLong(v09.g(it, "epoch")).toInt(),
                    it.getBlob(v09.g(it, "priv")), it.getBlob(v09.g(it, "pub"))))
            }
            rows
        }
    }

    /**
     * The peer's receiving chains of the header's epoch (RatchetEpochStore.loadRecords passes the header's sending
     * epoch as [limit], the name the first commit's query keeps for it): the given query, MessageQuery kind 3. It was
     * read as a row limit, so a later epoch's message met the earlier epoch's chain of the same root and was refused as
     * a duplicate.
     */
    suspend fun getMessagesForPeer(peerId: String, limit: Int): List<RatchetRecvEpochEntity> = recvEpochs(peerId, limit)

    /**
     * The skipped keys of the header's place in the peer's chains, its epoch and index (RatchetEpochStore.loadEpochs
     * passes them as epochLimit and indexLimit, the first commit's names), one a root. The cipher tries a key that
     * shares a candidate's root in place of that root's chain, so a key of another place refused the frame.
     */
    suspend fun recentChatBundle(peerId: String, epoch: Int, idx: Int): List<RatchetSkippedKeyEntity> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM ratchet_skipped_keys WHERE peerId = ? AND epoch = ? AND idx = ?").use {
            it.bindText(1, peerId)
            it.bindLong(2, epoch.toLong())
            it.bindLong(3, idx.toLong())
            val rows = ArrayList<RatchetSkippedKeyEntity>()
            while (it.step()) {
                rows.add(RatchetSkippedKeyEntity(it.getText(v09.g(it, "peerId")), it.getLong(v09.g(it, "epoch")).toInt(), it.getLong(v09.g(it, "idx")).toInt(),
                    it.getLong(v09.g(it, "rootTag")), it.getBlob(v09.g(it, "msgKey")), it.getLong(v09.g(it, "createdAt"))))
            }
            rows
        }
    }

    /** Drops the peer's skipped keys made before pruneBefore and those beyond its newest epochLimit epochs and indexLimit keys. */
    suspend fun pruneAndCleanChat(peerId: String, epochLimit: Int, indexLimit: Int, pruneBefore: Long) {
        execute("DELETE FROM ratchet_skipped_keys WHERE peerId = ? AND createdAt < ?", peerId, pruneBefore)
        execute("DELETE FROM ratchet_skipped_keys WHERE peerId = ? AND rowid NOT IN (SELECT rowid FROM ratchet_skipped_keys WHERE peerId = ? AND epoch IN (SELECT DISTINCT epoch FROM ratchet_skipped_keys WHERE peerId = ? ORDER BY epoch DESC LIMIT ?) ORDER BY epoch DESC, idx DESC LIMIT ?)",
            peerId, peerId, peerId, epochLimit, indexLimit)
    }

    /** The peers that hold epochs of this device. */
    suspend fun listPeerIds(): List<String> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT DISTINCT peerId FROM ratchet_local_epochs").use {
            val ids = ArrayList<String>()
            while (it.step()) ids.add(it.getText(0))
            ids
        }
    }

    suspend fun getRowCount(): Int = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM ratchet_skipped_keys").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

    suspend fun deleteEpochs(peerId: String) = execute("DELETE FROM ratchet_local_epochs WHERE peerId = ?", peerId)

    suspend fun deleteMessagesForPeer(peerId: String) = execute("DELETE FROM ratchet_recv_epochs WHERE peerId = ?", peerId)

    suspend fun deleteRecordsForPeer(peerId: String) = execute("DELETE FROM ratchet_skipped_keys WHERE peerId = ?", peerId)

    /** A resumed session keeps the peer's chains below epoch resumeAt and drops the rest. */
    suspend fun deleteMessagesWithHighest(peerId: String, resumeAt: Long) = execute("DELETE FROM ratchet_recv_epochs WHERE peerId = ? AND epoch >= ?", peerId, resumeAt)

    suspend fun deleteRecordsWithHighest(peerId: String, resumeAt: Long) = execute("DELETE FROM ratchet_skipped_keys WHERE peerId = ? AND epoch >= ?", peerId, resumeAt)

    /** Skipped keys older than the cutoff. */
    suspend fun deleteInactivePeers(cutoff: Long) = execute("DELETE FROM ratchet_skipped_keys WHERE createdAt < ?", cutoff)

    /** The oldest count skipped keys. */
    suspend fun cleanStoredChatHistory(count: Int) =
        execute("DELETE FROM ratchet_skipped_keys WHERE rowid IN (SELECT rowid FROM ratchet_skipped_keys ORDER BY createdAt ASC LIMIT ?)", count)

    /** Receiving chains unused since the cutoff. */
    suspend fun removeObsoletePeers(cutoff: Long) = execute("DELETE FROM ratchet_recv_epochs WHERE lastUsedAt < ?", cutoff)

    /** Runs the caller's statement: peerId, then the epochs. */
    suspend fun deleteLocalEpochs(sql: String, peerId: String, epochs: List<Int>) = execute(sql, peerId, *epochs.toTypedArray())

    private suspend fun execute(sql: String, vararg args: Any) {
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use {
                args.forEachIndexed { i, arg -> if (arg is String) it.bindText(i + 1, arg) else it.bindLong(i + 1, (arg as Number).toLong()) }
                it.step()
            }
        }
    }

    companion object
}
