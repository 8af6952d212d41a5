/*
 * Stores attachment blobs and tracks which peers hold them, over the app's Room database. Peer and
 * own-avatar events run inside database transactions. Single reads and writes go through
 * CallableQueryExecutor.perform against the relevant DAO's database. Several methods first read
 * the own avatar hash from settingsStore and use it to keep that hash out of peer handling and
 * reclamation. findReclaimableBlobs builds chunked SQL, drops duplicate hashes, then calls
 * hasOnlyKnownHolders for each candidate, which counts holder proofs and looks up the
 * conversations that reference the hash.
 */
package unnamed

import app.valtalio.knit.data.KnitDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

import java.util.concurrent.ConcurrentHashMap

class AttachmentRepository2(
    val blobStore: BlobStore,
    val groupDao: MessageDao,
    val attachmentDao: PeerDatabase,
    val settingsStore: SettingsStore,
    val forwardStoreDao: PreviewDatabase,
    val messageDao: MessageDao,
    val conversationDao: SessionState,
    val database: KnitDatabase,
    val userSettings: DataStore<Preferences>,
    val queryRunner: QueryRunner,
    scopeLink: ScopeLink
) : AttachmentRepository {
    /**
     * Taken from the database rather than the constructor, so peerEntries and rememberPeerEntry
     * use this DAO and not attachmentDao, even though both have the type PeerDatabase.
     */
    val peerDao: PeerDatabase = database.peerDao
    /**
     * Concurrent set, so calls from different coroutines can add to it without extra locking; only
     * saveOwnBlob adds to it here.
     */
    val trackedHashes: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet<String>()

    suspend fun onPeerChanged(peerId: String?) {
        // A null avatar and this device's own avatar are both ignored. The peer change, removal and
        // reset handlers all skip the own avatar in the same way.
        if (peerId == null) return
        val selfId: String = settingsStore.ownAvatarHash.first()
        if (peerId == selfId) return
        database.withTransaction(PeerTransaction(this, peerId, null, 0))
    }

    /**
     * Unlike the peer handlers, this never returns early: the current own avatar hash is always
     * passed to the transaction.
     */
    suspend fun onSelfChanged() {
        val selfId: String = settingsStore.ownAvatarHash.first()
        database.withTransaction(OwnTransaction(this, selfId, null))
    }

    suspend fun deleteBlob(hash: String) {
        CallableQueryExecutor.perform<Unit>(SqliteOperation(hash, null, 2), blobStore.dao.db, false, true)
    }

    suspend fun onPeerRemoved(peerId: String) {
        val selfId: String = settingsStore.ownAvatarHash.first()
        if (peerId == selfId) return
        database.withTransaction(PeerTransaction(this, peerId, null, 1))
    }

    suspend fun onPeerReset(peerId: String) {
        val selfId: String = settingsStore.ownAvatarHash.first()
        if (peerId == selfId) return
        database.withTransaction(PeerTransaction(this, peerId, null, 2))
    }

    /**
     * An empty hash list returns before settings are read or a transaction opens; holderIds
     * becomes a HashSet, so duplicate ids collapse.
     */
    suspend fun assignHolders(hashes: ArrayList<String>, holderIds: List<String>, senderId: String) {
        if (hashes.isEmpty()) return
        val selfId: String = settingsStore.ownAvatarHash.first()
        val holderIdSet: Set<String> = holderIds.toHashSet()
        database.withTransaction(HolderTransaction(hashes, this, selfId, holderIdSet, senderId, null))
    }

    suspend fun getBlob(hash: String): ByteArray? {
        return CallableQueryExecutor.perform(SqliteOperation(hash, null, 1), blobStore.dao.db, true, false)
    }

    /**
     * The two OR branches make the check symmetric: a match succeeds whichever of the two peers is
     * the holder and whichever is the sender.
     */
    suspend fun isHeldBetween(hash: String, firstPeerId: String, secondPeerId: String): Boolean {
        val planes = TransportKind.holderPlanes
        val runner: QueryRunner = queryRunner
        val builder: StringBuilder = StringBuilder()

        builder.append("SELECT EXISTS(SELECT 1 FROM attachment_holders h JOIN messages m ON m.attachmentHash = h.hash WHERE h.hash = ? AND h.plane IN (")
        val size: Int = planes.size
        // One placeholder per holder plane, so two planes give "IN (?,?)" and the statement binds
        // 1 + 2 + 4 = 7 parameters in total.
        appendPlaceholders(builder, size)
        builder.append(") AND ((h.holderId = ")
        builder.append("?")
        builder.append(" AND m.senderId = ")
        builder.append("?")
        builder.append(") OR (h.holderId = ")
        builder.append("?")
        builder.append(" AND m.senderId = ")
        builder.append("?")
        builder.append(")))")
        val sql: String = builder.toString()

        return CallableQueryExecutor.perform(HeldBetweenQuery(sql, hash, planes, size, secondPeerId, firstPeerId, null), runner.db, true, false)
    }

    suspend fun peerEntries(): List<Pair<String, String>> {
        val entries: List<HashSizeRow> = CallableQueryExecutor.perform(StoreQuery(2, null, 3), peerDao.db, true, false)
        return entries.map { entry -> Pair<String, String>(entry.hash, entry.holder) }
    }

    suspend fun saveOwnBlob(hash: String, contentType: String, bytes: ByteArray) {
        // The hash is added before the write, so it stays in the set even if the write throws.
        trackedHashes.add(hash)
        val record: BlobEntity = BlobEntity(hash, contentType, bytes)

        val store: BlobStore = blobStore
        CallableQueryExecutor.perform<Unit>(BlobSaveRunner(store, record, null, 11), store.dao.db, false, true)
    }

    suspend fun saveBlob(hash: String, contentType: String, bytes: ByteArray) {
        val record: BlobEntity = BlobEntity(hash, contentType, bytes)

        val store: BlobStore = blobStore
        CallableQueryExecutor.perform<Unit>(BlobSaveRunner(store, record, null, 11), store.dao.db, false, true)
    }

    suspend fun rememberPeerEntry(key: String, value: String) {
        // An empty value is ignored before any query runs.
        if (value.length == 0) return
        val count: Int = CallableQueryExecutor.perform(Request2(key, null, 8), peerDao.db, true, false)
        // Stops adding at MAX_PEER_ENTRIES: a count of 15 still writes, while a count of 16
        // returns without writing.
        if (count >= MAX_PEER_ENTRIES) return
        // New entries are written with a size of 0.
        val entry: HashSizeRow = HashSizeRow(key, value, 0L)

        CallableQueryExecutor.perform<Unit>(HashSizeWriter(peerDao, entry, null, 5), peerDao.db, false, true)
    }

    suspend fun hasBlob(hash: String): Boolean {
        return CallableQueryExecutor.perform(SqliteOperation(hash, null, 3), blobStore.dao.db, true, false)
    }

    // When the peer last proved it holds the hash, or null
    suspend fun provedAt(hash: String, peerId: String): Long? =
        CallableQueryExecutor.perform(BlobHolderCountQuery(hash, peerId, null, 1), blobStore.dao.db, true, false)

    // True when the peer holds no copy of the hash and every conversation referencing it is in the given set.
    suspend fun hasOnlyKnownHolders(hash: String, peerId: String, conversationIds: Set<String>): Boolean {
        // Any recorded holding by this peer rules the hash out straight away. Example: for the set
        // {a, b}, a hash referenced only from a gives true, one referenced from a and c gives
        // false, and one referenced nowhere gives false because of isNotEmpty.
        val holderCount: Int = CallableQueryExecutor.perform(BlobHolderCountQuery(hash, peerId, null, 0), blobStore.dao.db, true, false)
        if (holderCount > 0) return false
        val holders: List<String> = groupDao.conversationIdsFor(hash)
        return holders.isNotEmpty() && holders.all { it in conversationIds }
    }

    /**
     * The three counts run in order and stop at the first positive one, so later tables are
     * queried only when earlier ones find nothing.
     */
    suspend fun isBlobReferenced(hash: String): Boolean {
        val attachmentCount: Int = CallableQueryExecutor.perform(DatabaseQuery2(hash, null, 19), attachmentDao.db, true, false)
        if (attachmentCount > 0) return true
        val messageCount: Int = CallableQueryExecutor.perform(DatabaseQuery2(hash, null, 2), messageDao.db, true, false)
        if (messageCount > 0) return true
        val conversationCount: Int = CallableQueryExecutor.perform(SqliteOperation(hash, null, 21), conversationDao.transport, true, false)
        return conversationCount > 0
    }

    suspend fun recordHolder(hash: String, holderId: String, path: TransportKind, time: Long) {
        // Proofs are stored only for transports that track holders, plus DirectLink; any other
        // path returns without writing.
        if (!path.tracksHolders && path != TransportKind.DirectLink) return

        val code: Byte = path.code
        CallableQueryExecutor.perform<Unit>(HolderProofWriter(hash, holderId, code, time, null), queryRunner.db, false, true)
    }

    suspend fun findReclaimableBlobs(peerId: String, conversationIds: List<String>): List<MessageAttachmentRow> {
        if (conversationIds.isEmpty()) return emptyList()

        val selfId: String = settingsStore.ownAvatarHash.first()
        val conversationIdSet: Set<String> = conversationIds.toHashSet()

        // Each statement binds one placeholder per id plus one sender, at most 501 parameters,
        // which stays under SQLite's default 999-variable limit. For example, 1200 ids run as
        // chunks of 500, 500 and 200.
        val chunks: List<List<String>> = conversationIds.chunked(QUERY_CHUNK_SIZE)

        val rows: MutableList<MessageAttachmentRow> = ArrayList<MessageAttachmentRow>()

        for (chunk in chunks) {
            val builder: StringBuilder = StringBuilder()

            // Candidates are blobs referenced by messages in the chunk's conversations. A blob is
            // dropped if any message carrying it has the bound sender or is approved for fetching,
            // or if the hash is a peer avatar, a group photo or a shown group photo. carried is
            // set when forward_store references the hash.
            builder.append("SELECT b.hash AS hash, length(b.bytes) AS size, EXISTS (SELECT 1 FROM forward_store AS f WHERE f.attachmentHash = b.hash) AS carried FROM blobs AS b WHERE b.hash IN (SELECT attachmentHash FROM messages WHERE conversationId IN (")
            val size: Int = chunk.size
            appendPlaceholders(builder, size)
            builder.append(") AND attachmentHash IS NOT NULL) AND NOT EXISTS (SELECT 1 FROM messages AS o WHERE o.attachmentHash = b.hash AND (o.senderId = ")
            builder.append("?")
            builder.append(" OR o.attachmentFetchApproved = 1)) AND b.hash NOT IN (SELECT avatarHash FROM peers WHERE avatarHash IS NOT NULL) AND b.hash NOT IN (SELECT photoHash FROM groups WHERE photoHash IS NOT NULL) AND b.hash NOT IN (SELECT photoShownHash FROM groups WHERE photoShownHash IS NOT NULL)")
            val sql: String = builder.toString()

            val chunkRows: List<MessageAttachmentRow> = CallableQueryExecutor.perform(BlobCarriedQuery(sql, chunk, size, peerId, null, 0), blobStore.dao.db, true, false)
            rows.addAll(chunkRows)
        }

        val seenHashes: MutableSet<String> = HashSet<String>()

        val distinctRows: MutableList<MessageAttachmentRow> = ArrayList<MessageAttachmentRow>()

        // The same hash can come back from more than one chunk; only the first row for each hash
        // is kept.
        for (row: MessageAttachmentRow in rows) {
            if (seenHashes.add(row.hash)) distinctRows.add(row)
        }

        val result: MutableList<MessageAttachmentRow> = ArrayList<MessageAttachmentRow>()

        for (row in distinctRows) {
            // The own avatar hash comes from settings, not from the peers table, so the SQL does
            // not exclude it and it is removed here instead.
            if (row.hash != selfId) {
                // This check uses the full id set rather than the current chunk, so a hash
                // referenced across chunks is judged against every given conversation.
                if (hasOnlyKnownHolders(row.hash, peerId, conversationIdSet))
                    result.add(row)
            }
        }

        return result
    }

    suspend fun blobSizes(hashes: List<String>): Map<String, Long> {
        if (hashes.isEmpty()) return emptyMap()

        // Deduplicating first keeps the placeholder count equal to the number of distinct hashes.
        // Hashes with no blob row do not appear in the returned map.
        val distinctHashes: List<String> = hashes.distinct()

        val builder: StringBuilder = StringBuilder()

        builder.append("SELECT hash, length(bytes) AS size FROM blobs WHERE hash IN (")
        appendPlaceholders(builder, distinctHashes.size)
        builder.append(")")
        val sql: String = builder.toString()

        val rows: List<HashSizeRow> = CallableQueryExecutor.perform(BlobSizeQuery(sql, distinctHashes, null, 2), blobStore.dao.db, true, false)
        return rows.associate { row -> row.hash to row.size }
    }

    private companion object {
        const val MAX_PEER_ENTRIES: Int = 16
        const val QUERY_CHUNK_SIZE: Int = 500
    }
}
