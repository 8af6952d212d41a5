package unnamed

/**
 * The envelope ids this node has already taken in, so a copy heard again is a duplicate. Holds the
 * newest [capacity] ids; the oldest is forgotten first.
 */
class SeenIdCache(private val capacity: Int) {
    private val ids = LinkedHashSet<String>()

    @Synchronized
    fun contains(id: String): Boolean = ids.contains(id)

    /** Marks [id] seen; false when it was seen before. */
    @Synchronized
    fun markSeen(id: String): Boolean {
        if (!ids.add(id)) return false
        if (ids.size > capacity) {
            val oldest = ids.iterator()
            oldest.next()
            oldest.remove()
        }
        return true
    }
}
