package unnamed

/** Local candidates gathered after the description went out, sent to the peer on their own. */
data class LateCandidates(val candidates: List<String>)
