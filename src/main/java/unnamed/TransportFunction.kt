package unnamed

/**
 * The Wi-Fi Aware run loop's second order among dial candidates (kind 0): peers due for a relay
 * first (0), then the rest (1).
 */
class TransportFunction(private val transport: WifiAwareTransport, private val kind: Int) :
    (Map.Entry<String, DiscoveredPeer>) -> Comparable<*>? {
    override fun invoke(entry: Map.Entry<String, DiscoveredPeer>): Comparable<*>? =
        if (transport.shouldRelay(transport.clock.now(), entry.key)) 0 else 1
}
