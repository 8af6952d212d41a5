package unnamed

/** A direct link came up: over a candidate of kind [mode] (null for one the peer was first heard from), after [rtt] ms. */
class PunchEstablished(val mode: CandidateType?, val rtt: Long)
