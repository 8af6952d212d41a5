package unnamed

/**
 * The path a direct link came up over: a candidate kind ([CandidateType], same names), or
 * PEER_REFLEXIVE for an address the peer was first heard from.
 */
enum class LinkPath {
    HOST,
    V4_REFLEXIVE,
    PEER_REFLEXIVE,
}
