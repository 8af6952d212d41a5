package unnamed

/**
 * The Wi-Fi Aware run loop's first order among dial candidates: the peer asked for least recently
 * goes first, so one failing peer does not hold up the others (guess).
 */
class PeerRank(private val transport: WifiAwareTransport, private val now: Long, private val kind: Int) :
    (Map.Entry<String, DiscoveredPeer>) -> Comparable<*>? {
    override fun invoke(entry: Map.Entry<String, DiscoveredPeer>): Comparable<*>? =
        transport.lastRequestTimes[entry.key] ?: 0L
}
