package unnamed

/**
 * One answered candidate pair of a call's stats (declared nowhere; written from candidatePairs, which builds it, and
 * the poller's log line, which prints it): whether the transport selected it, the local and remote candidate types,
 * the local candidate's protocol, relay protocol and network type, and the round trip in milliseconds.
 */
data class CandidatePairInfo(
    val selected: Boolean,
    val localType: String?,
    val remoteType: String?,
    val protocol: String?,
    val relayProtocol: String?,
    val networkType: String?,
    val roundTripMs: Double?,
)
