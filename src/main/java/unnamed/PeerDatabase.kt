package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * The peer DAO (peers, peer_profiles, peer_badges) that PeerSyncStore runs on. It runs the generated statements of
 * the tree that build: DatabaseQuery kind 8 reads a peer, DatabaseQuery2 opcode 20 deletes one, PeerUpsert writes
 * one, MultiTableInsertAdapter kind 15 inserts badges. The others are written here with their values as parameters,
 * one parameter a value in the IN lists.
 */
class PeerDatabase(@JvmField val db: RoomDatabase) {
    private val badgeAdapter = MultiTableInsertAdapter(15)

    /** The avatar hashes of peers not updated since [cutoff]. */
    suspend fun avatarHashesOlderThan(cutoff: Long): List<String> = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT DISTINCT avatarHash FROM peers WHERE avatarHash IS NOT NULL AND updatedAt < ?")
        try {
            statement.bindLong(1, cutoff)
            val hashes = ArrayList<String>()
            while (statement.step()) hashes.add(statement.getText(0))
            hashes
        } finally {
            statement.close()
        }
    }

    suspend fun clearAvatarHashes(hashes: List<String>) {
        performSuspending(db, false, true) { execute(it, "UPDATE peers SET avatarHash = NULL WHERE avatarHash IN (", hashes, ")") }
    }

    /** Clears avatar hashes whose blob is gone and drops oversized profiles (StoragePruner); the rows changed. */
    suspend fun compact(): Int = performSuspending(db, false, true) {
        StoragePruner.clearAvatarHashes(it) + StoragePruner.deleteOversizedPeerProfiles(it)
    }

    suspend fun fetchByKey(key: String): PeerEntity? =
        performSuspending(db, true, false) { DatabaseQuery(key, null, 8).invoke(it, null) as PeerEntity? }

    /** The contact whose LoRa board is [node] (peers.loraNode), or null when none is. */
    suspend fun contactForMeshNode(node: Long): PeerEntity? = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT nodeId FROM peers WHERE loraNode = ? LIMIT 1")
        val nodeId = try {
            statement.bindLong(1, node)
            if (statement.step()) statement.getText(0) else null
        } finally {
            statement.close()
        }
        if (nodeId == null) null else DatabaseQuery(nodeId, null, 8).invoke(connection, null) as PeerEntity?
    }

    suspend fun peerSummaries(): List<PeerSummary> = performSuspending(db, true, false) { readSummaries(it) }

    /** The summaries again after every change to `peers`. */
    fun observePeerSummaries(): Flow<List<PeerSummary>> = createFlow(db, false, arrayOf("peers")) { readSummaries(it) }

    /** Every stored peer (PeerQuery 27, ordered by name), again after every change to `peers`. */
    @Suppress("UNCHECKED_CAST")
    fun observePeerRows(): Flow<List<PeerEntity>> = createFlow(db, false, arrayOf("peers")) { connection ->
        (PeerQuery(2, null, 27) as Function2<Any?, Any?, Any?>).invoke(connection, null) as List<PeerEntity>
    }

    private fun readSummaries(connection: SQLiteConnection): List<PeerSummary> {
        val statement = connection.prepare("SELECT nodeId, name, verified, lastSeenAt FROM peers")
        try {
            val peers = ArrayList<PeerSummary>()
            while (statement.step()) {
                peers.add(PeerSummary(statement.getLong(3), statement.getText(0), statement.getText(1), statement.getLong(2) != 0L))
            }
            return peers
        } finally {
            statement.close()
        }
    }

    /** lastSeenAt only moves forward, as in the upsert. */
    suspend fun updateLastSeen(nodeId: String, seenMs: Long) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE peers SET lastSeenAt = MAX(lastSeenAt, ?) WHERE nodeId = ?")
            try {
                statement.bindLong(1, seenMs)
                statement.bindText(2, nodeId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Removes the peer row (DatabaseQuery2 opcode 20). */
    suspend fun deleteNode(nodeId: String) {
        performSuspending(db, false, true) { DatabaseQuery2(nodeId, null, 20).invoke(it, null) }
    }

    suspend fun deleteOrphanedChats() = deleteOrphans("link_owed_resets")

    suspend fun deleteOrphanedMessages() = deleteOrphans("peer_presence_keys")

    suspend fun deleteOrphanedAcks() = deleteOrphans("peer_profiles")

    suspend fun deleteOrphanedBadges() = deleteOrphans("peer_badges")

    /** Removes the table's rows whose nodeId no longer has a peer. */
    private suspend fun deleteOrphans(table: String) {
        performSuspending(db, false, true) { execute(it, "DELETE FROM $table WHERE nodeId NOT IN (SELECT nodeId FROM peers", emptyList(), ")") }
    }

    suspend fun nodeIdsByDeviceTag(tags: List<String>): List<String> =
        performSuspending(db, true, false) { readIds(it, "SELECT nodeId FROM peers WHERE deviceTag IN (", tags, ")", null) }

    /** The stored signed profile of the node, or null. */
    suspend fun loadPeerRecord(nodeId: String): PeerProfileRecord? = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT nodeId, signed, sig, sentAt FROM peer_profiles WHERE nodeId = ?")
        try {
            statement.bindText(1, nodeId)
            if (statement.step()) PeerProfileRecord(statement.getText(0), statement.getBlob(1), statement.getBlob(2), statement.getLong(3)) else null
        } finally {
            statement.close()
        }
    }

    suspend fun deleteBadges(nodeId: String) {
        performSuspending(db, false, true) { execute(it, "DELETE FROM peer_badges WHERE nodeId = ", listOf(nodeId), "") }
    }

    suspend fun writeBadges(badges: List<PeerBadgeEntity>) {
        performSuspending(db, false, true) { badgeAdapter.insert(it, badges) }
    }

    suspend fun setVerified(nodeId: String, verified: Boolean) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE peers SET verified = ? WHERE nodeId = ?")
            try {
                statement.bindLong(1, if (verified) 1L else 0L)
                statement.bindText(2, nodeId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Unverified peers outside [keepIds]. */
    suspend fun countUnverified(keepIds: Set<String>): Int = performSuspending(db, true, false) { connection ->
        val statement = connection.prepare("SELECT COUNT(*) FROM peers WHERE verified = 0 AND nodeId NOT IN (" + placeholders(keepIds.size) + ")")
        try {
            keepIds.forEachIndexed { i, id -> statement.bindText(i + 1, id) }
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /** The [limit] least recently updated unverified peers outside [keepIds]. */
    suspend fun unverifiedIds(keepIds: Set<String>, limit: Int): List<String> = performSuspending(db, true, false) {
        readIds(it, "SELECT nodeId FROM peers WHERE verified = 0 AND nodeId NOT IN (", keepIds.toList(), ") ORDER BY updatedAt ASC LIMIT ?", limit)
    }

    suspend fun deleteUnverified(nodeIds: List<String>) {
        performSuspending(db, false, true) { execute(it, "DELETE FROM peers WHERE verified = 0 AND nodeId IN (", nodeIds, ")") }
    }

    suspend fun upsert(
        nodeId: String, name: String, status: String, avatarHash: String?, pubKey: String?, verified: Boolean,
        deviceTag: String?, protoVersion: Int?, capabilities: Long?, updatedAt: Long, prekeyId: Int?, prekeyPub: String?,
        prekeySig: String?, prekeyProfileAt: Long?, openToChat: Boolean, loraNode: Long?, loraKey: String?,
        lastSeenAt: Long, advertisedAvatar: String?, advertisedKnown: Boolean,
    ) {
        performSuspending(db, false, true) {
            PeerUpsert(nodeId, name, status, avatarHash, pubKey, verified, deviceTag, protoVersion, capabilities, updatedAt,
                prekeyId, prekeyPub, prekeySig, prekeyProfileAt, openToChat, loraNode, loraKey, lastSeenAt, advertisedAvatar,
                advertisedKnown, null).invoke(it, null)
        }
    }

    /** Peers whose profile is stored but whose advertised avatar is not known yet. */
    suspend fun refresh(): List<String> = performSuspending(db, true, false) {
        readIds(it, "SELECT nodeId FROM peers WHERE advertisedKnown = 0 AND nodeId IN (SELECT nodeId FROM peer_profiles", emptyList(), ")", null)
    }

    private fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

    private fun execute(connection: SQLiteConnection, head: String, values: List<String>, tail: String) {
        val statement = connection.prepare(head + placeholders(values.size) + tail)
        try {
            values.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun readIds(connection: SQLiteConnection, head: String, values: List<String>, tail: String, limit: Int?): List<String> {
        val statement = connection.prepare(head + placeholders(values.size) + tail)
        try {
            values.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
            if (limit != null) statement.bindLong(values.size + 1, limit.toLong())
            val ids = ArrayList<String>()
            while (statement.step()) ids.add(statement.getText(0))
            return ids
        } finally {
            statement.close()
        }
    }

    companion object
}
