/*
 * Stores group seeds received from a sender as receive chains, and reads them back to decrypt
 * group ratchet messages. syncGroupSeeds checks each seed against the key store and derives a data
 * key for any seed it does not already hold. It inserts that key unless the rate limit for this
 * channel and sender, kept in rateLimitHistory, is used up. processRatchetHeader loads the stored
 * records through fetchRatchetState and passes them to KeysetDecryptor.decrypt.
 */
package unnamed

import androidx.room.util.performSuspending
import app.valtalio.knit.mesh.protocol.GroupRatchetHeader
import app.valtalio.knit.mesh.protocol.GroupSeed

class GroupSeedSync(
    val keyStore: GroupKeyDao,
    val logger: Store,
    val clock: TransactionBlockRunner,
) {
    val ratchetStore = KeysetDecryptor()
    /** The members' acks of the group seeds they received. */
    val acks = SeedAckLog()
    /**
     * Per (channel, sender): the event timestamps of counted imports, oldest first. The map is
     * read and changed only while holding its own lock.
     */
    val rateLimitHistory = HashMap<Pair<String, String>, ArrayDeque<Long>>()
    /** Per (group, sender): the ids of the last undecryptable messages, at most 8. */
    val epochCache = HashMap<Pair<String, String>, LinkedHashSet<String>>()
    /** Per (group, sender): when a group key was last requested. */
    val pendingSeeds = HashMap<Pair<String, String>, Long>()

    suspend fun syncGroupSeeds(
        channelId: String,
        senderId: String,
        seeds: List<GroupSeed>,
        eventTimestamp: Long,
    ): SyncResult {
        // Counts inserted chains only. A seed that is already stored with the same mintedAt is
        // accepted but not counted.
        var importedCount = 0
        var highestEpoch: Int? = null

        for (seed in seeds) {
            // Only the first stored record for this channel, sender and epoch is compared.
            val existingKey = keyStore.loadRecords(channelId, senderId, seed.epoch).firstOrNull()
            val keyToStore: Any = when {
                existingKey != null && existingKey.mintedAt == seed.mintedAt -> WindowBounds.KIND_SEVENTEEN
                // A stored record with a later mintedAt wins, so this older seed is dropped. If
                // the stored record is older, the seed falls through to a fresh import.
                existingKey != null && existingKey.mintedAt > seed.mintedAt -> WindowBounds.KIND_EIGHTEEN
                else -> {
                    val derivedKey = KeyDerivation.deriveKey(seed.seed, channelId, senderId, seed.epoch)
                    ChainImport(
                        RemoteRecord(
                            epoch = seed.epoch,
                            flags = 0,
                            mintedAt = seed.mintedAt,
                            receivedAt = eventTimestamp,
                            channelId = channelId,
                            senderEd25519 = senderId,
                            dataKey = derivedKey.keyBytes(),
                        )
                    )
                }
            }

            val imported = when (keyToStore) {
                is ChainImport -> {
                    // At most four imports per channel and sender within 24 hours.
                    val allowed = synchronized(rateLimitHistory) {
                        val history = rateLimitHistory.getOrPut(channelId to senderId) { ArrayDeque() }
                        // Evicts entries at least 24 hours older than this event. An entry at 0 is
                        // removed by an event at 86,400,000 ms but kept by one at 86,399,999. An
                        // event earlier than the oldest entry evicts nothing.
                        while (history.isNotEmpty() && eventTimestamp - history.first() >= 86_400_000L) {
                            history.removeFirst()
                        }
                        // A refused seed is not recorded and gives null, so it raises neither the
                        // count nor highestEpoch. For example, imports at hours 0 to 3 block one
                        // at hour 5 until the hour-0 entry leaves the window.
                        if (history.size >= 4) return@synchronized false
                        history.addLast(eventTimestamp)
                        true
                    }
                    if (!allowed) null else {
                        val record = keyToStore.record
                        val stored = GroupRecvChain(
                            record.epoch,
                            record.flags,
                            record.mintedAt,
                            record.receivedAt,
                            record.channelId,
                            record.senderEd25519,
                            record.dataKey
                        )
                        performSuspending(keyStore.database, false, true, InsertIfNewQuery(stored))
                        importedCount++
                        seed.epoch
                    }
                }

                WindowBounds.KIND_SEVENTEEN -> seed.epoch
                WindowBounds.KIND_EIGHTEEN -> null
                else -> {
                    ProtoSerialization.throwUnsupported()
                    null
                }
            }
            // highestEpoch ends as the highest accepted epoch, whatever the list order.
            if (imported != null) highestEpoch = maxOf(highestEpoch ?: imported, imported)
        }

        // highestEpoch stays null when no seed is accepted, including for an empty list.
        return SyncResult(importedCount, highestEpoch)
    }

    suspend fun fetchRatchetState(
        channelId: String,
        sender: String,
        epoch: RatchetKey,
    ): GroupDecryptKeys {
        val heads = keyStore.loadRecords(channelId, sender, epoch.senderEpoch())
        // Both lookups use the same epoch, and the second also uses the message index. The two
        // results go to the decryptor together.
        val messageFilter = keyStore.fetchItems(channelId, sender, epoch.senderEpoch(), epoch.messageIndex())
        return GroupDecryptKeys(heads, messageFilter)
    }

    suspend fun processRatchetHeader(
        channelId: String,
        sender: String,
        header: GroupRatchetHeader,
        signature: ByteArray,
        payload: ByteArray,
        ad: ByteArray,
        timestamp: Long,
    ): Any {
        val key = RatchetKey(header.se, header.n, 2.toByte())
        val state = fetchRatchetState(channelId, sender, key)
        return KeysetDecryptor.decrypt(state, key, signature, payload, ad, timestamp)
    }

    /** The sending side's chain store (GroupEnvelopeBuilder reads it as keyStore.store): this, over [keyStore]. */
    val store: GroupSeedSync get() = this
    /**
     * Exposes the same key store as keyStore under a second name.
     */
    val dao: GroupKeyDao get() = keyStore

    /** This device's newest sending chain for [groupId] (GroupKeyDao.currentSendChain), or null before its first message. */
    suspend fun findState(groupId: String): DetailResult? = keyStore.currentSendChain(groupId)?.let {
        DetailResult(it.groupId, it.epoch, it.seed, it.chainKey, it.count, it.mintedAt, it.export)
    }

    companion object
}
