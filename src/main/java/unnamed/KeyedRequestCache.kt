package unnamed

/**
 * KeyRequestRouter's two maps by key id, oldest entry first: kind 0 holds when each key was last
 * requested (at most maxPendingRequests), kind 1 the peers waiting for each key (at most
 * maxWaitingKeys). Beyond its bound the oldest entry goes.
 */
class KeyedRequestCache(private val owner: KeyRequestRouter, private val kind: Byte) : LinkedHashMap<String, Any>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Any>?): Boolean =
        size > (if (kind.toInt() == 0) owner.maxPendingRequests else owner.maxWaitingKeys).toInt()
}
