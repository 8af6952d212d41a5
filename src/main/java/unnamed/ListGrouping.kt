package unnamed

/**
 * The groupings the call's relay summaries count (declared nowhere; R8 merged them, told apart by kind): kind 1
 * groups relay candidates (ChannelHelper.relaySummary) by their relay protocol, kind 4 the removed relay
 * descriptions (PeerConnectionObserver) by themselves. Guess from those two callers.
 */
class ListGrouping(private val items: List<*>, private val kind: Byte) : Grouping<Any?, Any?> {
    override fun sourceIterator(): Iterator<Any?> = items.iterator()

    override fun keyOf(element: Any?): Any? =
        if (kind == 1.toByte()) (element as RtcStat).members["relayProtocol"] else element
}
