package unnamed

import unnamed.WifiAwareTransport.PeerRef

/**
 * Which node id a discovery peer handle belongs to, for the last [capacity] handles bound: the
 * oldest binding goes first. Guarded by its own monitor.
 */
class PeerIdentityMap(private val capacity: Int) {
    private val ids = object : LinkedHashMap<PeerRef, String>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<PeerRef, String>?): Boolean = size > capacity
    }

    @Synchronized
    fun bind(ref: PeerRef, nodeId: String) {
        ids[ref] = nodeId
    }

    @Synchronized
    fun resolve(ref: PeerRef): String? = ids[ref]

    @Synchronized
    fun clear() {
        ids.clear()
    }
}
