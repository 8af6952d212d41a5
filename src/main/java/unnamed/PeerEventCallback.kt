package unnamed

/** Kind 13: logs that the link to [peer] moved onto a host path, from which kind of path and how long after it came up. */
class PeerEventCallback(private val manager: LinkManager, private val peer: String, private val kind: Int) :
    (CandidateType?, CandidateType, Long) -> Unit {
    override fun invoke(from: CandidateType?, to: CandidateType, afterMs: Long) {
        manager.dispatcher("link ${peer.take(6)} path ${from ?: "peer"} \u2192 $to after ${afterMs}ms")
    }
}

/** Told when a link moves onto a host path: from which kind of path, to which, and how long after it came up. */
typealias RouteListener = (CandidateType?, CandidateType, Long) -> Unit
