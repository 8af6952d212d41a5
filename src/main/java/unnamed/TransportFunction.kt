package unnamed

/**
 * The Wi-Fi Aware transport's small callbacks, picked by kind: 0 orders dial candidates (relay-due
 * peers first, as ChannelFunction's kind describes), 1 counts the reassembler's dropped fragments
 * (EvictionReason) as fragment drops, as the Bluetooth controller's listener does; its result is
 * unused.
 */
class TransportFunction(private val transport: WifiAwareTransport, private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(value: Any?): Comparable<*>? {
        if (kind == 0) {
            val entry = value as Map.Entry<*, *>
            return if (transport.shouldRelay(transport.clock.now(), entry.key as String)) 0 else 1
        }
        val reason = value as EvictionReason
        transport.metrics.recordError(
            if (reason == EvictionReason.TIMEOUT) PacketError.FRAG_TIMEOUT else PacketError.FRAG_OVERFLOW,
        )
        return null
    }
}
