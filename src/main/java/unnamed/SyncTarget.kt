package unnamed

/**
 * A peer that a direct link is wanted for, and why: SyncCoordinator.loadAndMerge lists one for each recent
 * activity, delivered session, pending load and group link; LinkDemandPolicy picks the demands from them.
 * The reason defaults to a periodic sync.
 */
data class SyncTarget(
    val peerId: String,
    val at: Long,
    val mode: FetchStatus = FetchStatus.TICK,
    val synced: Boolean = false,
)
