package unnamed

/**
 * The peers a caller asked the Wi-Fi Aware transport to reach ([want], from hasPeer): the run loop
 * dials a wanted peer even when it is not due for a relay. A data path that comes up or fails ends
 * the want. Guarded by its own monitor.
 */
class RouteTable {
    private val wanted = LinkedHashSet<String>()

    @Synchronized
    fun want(peerId: String): Boolean {
        wanted.add(peerId)
        return true
    }

    @Synchronized
    fun isWanted(peerId: String): Boolean = peerId in wanted

    @Synchronized
    fun onConnected(peerId: String) {
        wanted.remove(peerId)
    }

    @Synchronized
    fun onFailed(peerId: String) {
        wanted.remove(peerId)
    }

    @Synchronized
    fun snapshot(): Set<String> = wanted.toSet()

    @Synchronized
    fun clear() {
        wanted.clear()
    }
}
