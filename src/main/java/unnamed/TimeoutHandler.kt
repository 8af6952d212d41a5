package unnamed

/**
 * The order of a counted summary (declared nowhere; PeerConnectionObserver sorts the removed relays with kind 23):
 * the most frequent first, equal counts by name. Guess.
 */
class TimeoutHandler(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Map.Entry<*, *>
        val second = b as Map.Entry<*, *>
        val byCount = (second.value as Int).compareTo(first.value as Int)
        return if (byCount != 0) byCount else first.key.toString().compareTo(second.key.toString())
    }
}
