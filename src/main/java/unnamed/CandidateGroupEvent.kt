package unnamed

/** The local candidates heard since the last drain of the connection's candidate log, sent to the peer as one group. */
data class CandidateGroupEvent(val candidates: List<String>)
