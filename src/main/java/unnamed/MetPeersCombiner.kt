package unnamed

/**
 * The mesh screen's state from MetPeersViewModel's five sources, in their order: the peers in range, the
 * transport's health, how many envelopes this device carries for others, the contribution totals (stored plus not
 * yet flushed) and how many nodes it has met.
 */
class MetPeersCombiner(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Set<*>, AdapterState, Int, ContributionTotals, Int) -> MeshUiState {
    override suspend fun invoke(peers: Set<*>, health: AdapterState, carrying: Int, totals: ContributionTotals, met: Int): MeshUiState =
        MeshUiState(peers.size, health, carrying, totals.passedAlong, totals.deliveredToRecipient, met, totals.since)
}
