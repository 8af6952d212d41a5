package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The group key DAO that KnitDatabase hands out: this device's sending chain a group and epoch,
 * the members' receiving chains and the message keys skipped on them. The adapters are the
 * generated ones (TableInsertAdapter kinds 4 and 5 with EntityUpdateAdapter kind 1);
 * GroupRecvChainSaver and DeleteSkippedKeysAction are the generated upsert and delete.
 */
class GroupKeyDao(@JvmField val database: RoomDatabase) {
    @JvmField val skippedKeyAdapter = TableInsertAdapter(4)
    @JvmField val sendChainAdapter = EntityUpsertAdapter(TableInsertAdapter(5), EntityUpdateAdapter(1))

    suspend fun upsertSendChain(chain: GroupSendChain) {
        performSuspending(database, false, true) { sendChainAdapter.upsert(it, chain) }
    }

    /** The group's newest sending chain, or null before the first group message. */
    suspend fun currentSendChain(groupId: String): GroupSendChain? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM group_send_chains WHERE groupId = ? ORDER BY epoch DESC LIMIT 1").use {
            it.bindText(1, groupId)
            if (!it.step()) return@use null
            GroupSendChain(it.getText(v09.g(it, "groupId")), it.getLong(v09.g(it, "epoch")).toInt(), it.getBlob(v09.g(it, "seed")),
                it.getBlob(v09.g(it, "chainKey")), it.getLong(v09.g(it, "count")).toInt(), it.getLong(v09.g(it, "mintedAt")),
                it.getBlob(v09.g(it, "export")), it.getLong(v09.g(it, "updatedAt")))
        }
    }

    suspend fun saveRecvChain(groupId: String, senderId: String, epoch: Int, mintedAt: Long, chainKey: ByteArray, next: Int, lastUsedAt: Long) {
        performSuspending(database, false, true) { GroupRecvChainSaver(groupId, senderId, epoch, mintedAt, chainKey, next, lastUsedAt, null).invoke(it, null) }
    }

    suspend fun recvChain(groupId: String, senderId: String, epoch: Int, mintedAt: Long): GroupRecvChain? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM group_recv_chains WHERE groupId = ? AND senderId = ? AND epoch = ? AND mintedAt = ?").use {
            it.bindText(1, groupId)
            it.bindText(2, senderId)
            it.bindLong(3, epoch.toLong())
            it.bindLong(4, mintedAt)
            if (!it.step()) return@use null
            GroupRecvChain(epoch, it.getLong(v09.g(it, "next")).toInt(), mintedAt, it.getLong(v09.g(it, "lastUsedAt")), groupId, senderId,
                it.getBlob(v09.g(it, "chainKey")))
        }
    }

    /** A member's receiving chains for a group epoch, the newest seed first. */
    suspend fun loadRecords(groupId: String, senderId: String, epoch: Int): List<RemoteRecord> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM group_recv_chains WHERE groupId = ? AND senderId = ? AND epoch = ? ORDER BY mintedAt DESC").use {
            it.bindText(1, groupId)
            it.bindText(2, senderId)
            it.bindLong(3, epoch.toLong())
            val records = ArrayList<RemoteRecord>()
            while (it.step()) {
                records.add(RemoteRecord(epoch, it.getLong(v09.g(it, "next")).toInt(), it.getLong(v09.g(it, "mintedAt")),
                    it.getLong(v09.g(it, "lastUsedAt")), groupId, senderId, it.getBlob(v09.g(it, "chainKey"))))
            }
            records
        }
    }

    /** The message keys kept for one message index of a member's group epoch. */
    suspend fun fetchItems(groupId: String, senderId: String, epoch: Int, idx: Int): List<PayloadEnvelope> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM group_skipped_keys WHERE groupId = ? AND senderId = ? AND epoch = ? AND idx = ?").use {
            it.bindText(1, groupId)
            it.bindText(2, senderId)
            it.bindLong(3, epoch.toLong())
            it.bindLong(4, idx.toLong())
            val keys = ArrayList<PayloadEnvelope>()
            while (it.step()) {
                keys.add(PayloadEnvelope(epoch, it.getLong(v09.g(it, "mintedAt")), idx, it.getBlob(v09.g(it, "msgKey")), it.getLong(v09.g(it, "createdAt"))))
            }
            keys
        }
    }

    suspend fun insertSkippedKey(key: GroupSkippedKeyEntity) {
        performSuspending(database, false, true) { skippedKeyAdapter.insert(it, key) }
    }

    suspend fun skippedKey(groupId: String, senderId: String, epoch: Int, mintedAt: Long, idx: Int): ByteArray? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT msgKey FROM group_skipped_keys WHERE groupId = ? AND senderId = ? AND epoch = ? AND mintedAt = ? AND idx = ?").use {
            it.bindText(1, groupId)
            it.bindText(2, senderId)
            it.bindLong(3, epoch.toLong())
            it.bindLong(4, mintedAt)
            it.bindLong(5, idx.toLong())
            if (it.step()) it.getBlob(0) else null
        }
    }

    /** A skipped key is used once: it goes when its message is read. */
    suspend fun deleteSkippedKey(groupId: String, senderId: String, epoch: Int, mintedAt: Long, idx: Int) {
        performSuspending(database, false, true) { DeleteSkippedKeysAction(groupId, senderId, epoch, mintedAt, idx, null).invoke(it, null) }
    }

    /**
     * Keeps what opening a sender's group message changed: the advanced chain, the message keys derived for the
     * skipped indexes, and the kept key of the opened index goes (a key is used once).
     */
    suspend fun syncEntries(groupId: String, senderId: String, advance: ChainAdvance, epoch: Int, index: Int) {
        advance.record?.let { saveRecvChain(groupId, senderId, it.epoch, it.mintedAt, it.dataKey, it.flags, it.receivedAt) }
        for (key in advance.skipped) {
            insertSkippedKey(GroupSkippedKeyEntity(epoch, key.flags, key.timestampMillis, key.expiresAt, groupId, senderId, key.payload))
        }
        if (advance.usedIndex != null) {
            performSuspending(database, false, true) { connection ->
                connection.prepare("DELETE FROM group_skipped_keys WHERE groupId = ? AND senderId = ? AND epoch = ? AND idx = ?").use {
                    it.bindText(1, groupId)
                    it.bindText(2, senderId)
                    it.bindLong(3, epoch.toLong())
                    it.bindLong(4, index.toLong())
                    it.step()
                }
            }
        }
    }

    companion object
}
