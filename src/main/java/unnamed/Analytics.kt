package unnamed

class Analytics(private val database: DatabaseHandle, private val dispatchers: SettingsStore, private val peerClient: IdSource) {
    suspend fun lookupPeer(publicKey: String): PeerEntity? = ContextRunner2.perform(DatabaseQuery(publicKey, null, 8), database.dispatcher, true, false)

    suspend fun verifyPeer(publicKey: String): Boolean {
        // An unknown key returns false and leaves the stored peer untouched.
        val peer = ContextRunner2.perform(DatabaseQuery(publicKey, null, 8), database.dispatcher, true, false) ?: return false
        ContextRunner2.perform(DatabaseQuery2(publicKey, null, 20), database.dispatcher, false, true)
        return true
    }

    suspend fun loadPeerList(): List<Pair<String, String>> {
        val peers = ContextRunner2.perform(AllMessagesQuery(null, 13), database.dispatcher, true, false) as Iterable<PeerRow>
        val fromPeers = peers.map { it.name() to it.key() }
        val selfNick = peerClient.currentId()
        val selfKey = StringFormat2.firstValue(dispatchers.data)
        // The caller's own nickname and key are added alongside the stored peers.
        return PolicyKind.withEntry(fromPeers, Pair(selfNick, selfKey))
    }

    fun observePeers(): TaskScope = CombineFlowsKt.combine(Base.observe(database.dispatcher, arrayOf("peers"), CountAction(2, null, 13)), FlowAdapters.asFlow(dispatchers.data), LambdaSource(DataTask(this, null, 4), 4), PeerListTransform(4, null))

    suspend fun setPeerVerified(publicKey: String, verified: Boolean) {
        ContextRunner2.perform(SetVerifiedQuery(verified, publicKey, null, 1), database.dispatcher, false, true)
    }

    /**
     * Keeps at most `keep` unverified peers outside the keep set, deleting the oldest by
     * updatedAt. Example: 12 such peers with keep = 10 deletes the 2 oldest.
     */
    suspend fun pruneUnverifiedPeers(keepPublicKeys: Set<String>, keep: Int) {
        val totalUnverifiedSql = buildString {
            append("SELECT COUNT(*) FROM peers WHERE verified = 0 AND nodeId NOT IN (")
            SqlPlaceholders.append(keepPublicKeys.size, this)
            append(')')
        }
        val totalUnverified = (ContextRunner2.perform(MeshStateSyncJob(totalUnverifiedSql, keepPublicKeys, null), database.dispatcher, true, false) as Number).toInt()
        val prune = totalUnverified - keep
        // A count at or below `keep` deletes nothing.
        if (prune <= 0) return

        val pruneSql = buildString {
            append("DELETE FROM peers WHERE nodeId IN (SELECT nodeId FROM peers WHERE verified = 0 AND nodeId NOT IN (")
            SqlPlaceholders.append(keepPublicKeys.size, this)
            append(") ORDER BY updatedAt ASC LIMIT ")
            // The LIMIT is bound after the key placeholders, so `prune` must follow the keys in
            // the argument order.
            append("?")
            append(")")
        }
        ContextRunner2.perform(ItemQueryAction(pruneSql, keepPublicKeys, keepPublicKeys.size, prune, null, 2), database.dispatcher, false, true)
    }

    suspend fun savePeer(peer: PeerEntity) {
        ContextRunner2.perform(InsertMessageQuery(database, peer, null, 15), database.dispatcher, false, true)
    }

    suspend fun clearPeers(): Any? = ContextRunner2.perform(CountAction(2, null, 14), database.dispatcher, true, false)

    private companion object
}
