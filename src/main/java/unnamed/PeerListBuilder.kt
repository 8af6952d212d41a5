package unnamed

/**
 * Builds the peer list's label index (PeerSyncStore's observePeers and buildStaleReport) from the stored peers'
 * (nodeId, name) pairs and this device's own pair, as PolicyKind.disambiguate gives each key a distinct label.
 */
object PeerListBuilder {
    /**
     * A stale peer (unverified, not hidden, not seen for seven days) keeps no stored name: it is shown by its
     * alias, and its name takes no part in the collisions that lengthen the other peers' labels.
     */
    fun build(
        peers: List<Pair<String, String?>>,
        self: Pair<String, String>,
        staleIds: Set<String>,
        policy: NameNormalizer,
        groupPolicy: NameNormalizer,
    ): PeerLabelIndex {
        val polled = peers.filter { it.first !in staleIds }.map { Pair2(it.first, it.second) }
        val names = PolicyKind.disambiguate(polled, Pair2(self.first, self.second))
        return PeerLabelIndex(
            names.namesByKey,
            names.keysByName,
            names.keysByLabel,
            names.suffixLengths,
            names.aliasesByKey,
            policy,
            self.first,
            groupPolicy,
        )
    }
}
