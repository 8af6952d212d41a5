package unnamed

import app.valtalio.knit.data.KnitDatabase

class PeerPresenceRepository constructor(
    @JvmField val database: KnitDatabase,
) {
    @JvmField
    val presenceDao = database.peerPresenceDao()

    @JvmField
    val queries = database.storedKeyDao()

    suspend fun syncPeerPresence(nodeId: String, keys: List<RecordEntry>, birth: Long) {
        // Read before the delete below, so births of kept keys are still available.
        val existing = presenceDao.getByNodeIds(listOf(nodeId)).associateBy { it.keyId }
        val generations = keys.map { it.keyId }
        val builder = StringBuilder()
        // Removes this node's rows whose generation is not among the incoming keyIds, so keys the
        // peer dropped do not remain.
        builder.append("DELETE FROM peer_presence_keys WHERE nodeId = ? AND generation NOT IN (")
        jy8.a(generations.size, builder)
        val sql = builder.append(")").toString()
        l2a.M(PlaceholderStatementBlock(sql, nodeId, generations, null, 0), presenceDao.db, false, true)
        val rows = keys.map { incoming ->
            // A stored key keeps its birth only while its data is unchanged.
            val previous = existing[incoming.keyId]?.takeIf {
                it.lastSeenAt == incoming.lastSeenAt && it.state.contentEquals(incoming.state)
            }
            PeerPresenceKeyEntity(
                nodeId = nodeId,
                keyId = incoming.keyId,
                state = incoming.state,
                birth = previous?.birth ?: birth,
                lastSeenAt = incoming.lastSeenAt,
            )
        }
        l2a.M(DatabaseBlock(presenceDao, rows, null, 11), presenceDao.db, false, true)
    }

    suspend fun getPresenceKeys(nodeId: String): List<RecordEntry> =
        presenceDao.getByNodeIds(listOf(nodeId)).map { RecordEntry(it.keyId, it.state, it.lastSeenAt) }

    @Suppress("UNCHECKED_CAST")
    suspend fun getKeyMap(): Map<String, LinkOwedResetEntity?> =
        (l2a.M(StoredKeysQueryBlock(2, null, 17), queries.db, true, false) as Iterable<StoredKeyRow>).associate { row ->
            val keyData = row.keyData
            val x = row.keyId
            // A row missing keyId or keyData maps its node to null; with duplicate nodeIds the
            // last row wins.
            val caption = if (keyData != null && x != null) LinkOwedResetEntity(x, keyData) else null
            row.nodeId to caption
        }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllPeers(): List<OwnPresenceKeyEntity> =
        (l2a.M(OwnKeysQueryBlock(2, null, 5), presenceDao.db, true, false) as Iterable<OwnPresenceKeyRow>).map { row ->
            OwnPresenceKeyEntity(
                row.keyId,
                row.keyData,
                row.createdAt,
                row.publishedAt,
                if (row.sharedWith.isEmpty()) emptySet() else row.sharedWith.split(',').toSet(),
                row.retiredAt,
            )
        }

    suspend fun groupByNode(nodeIds: Set<String>): Map<String, List<PresenceEntry>> {
        val grouped = mutableMapOf<String, MutableList<PresenceEntry>>()
        // Batches of at most 500 ids per query; nodes with no rows are absent from the result
        // rather than mapped to empty lists.
        for (group in nodeIds.chunked(500)) {
            val rows = presenceDao.getByNodeIds(group)
            for (row in rows) {
                grouped.getOrPut(row.nodeId) { mutableListOf() }.add(
                    PresenceEntry(row.keyId, row.state)
                )
            }
        }
        return grouped
    }

    suspend fun insertPresenceKey(nodeId: String, key: LinkOwedResetEntity) {
        ju9.w(database, DatabaseBlock(this, nodeId, key, null, 12))
    }

    private companion object
}
