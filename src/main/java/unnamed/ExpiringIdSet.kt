package unnamed

/**
 * Ids taken within the last [retentionMs] by [timeSource]: [add] takes an id at most [maxEntries] times in that
 * span (so with 1 an envelope id counts once a day), [contains] tells whether it was taken within it. An id's older
 * times are dropped when it is touched, and ids whose span has passed are dropped on each add.
 */
class ExpiringIdSet(
    private val retentionMs: Long,
    private val timeSource: () -> Any?,
    private val maxEntries: Int,
) {
    // In the order ids were first taken in their current span, so the oldest come first.
    private val taken = LinkedHashMap<String, ArrayDeque<Long>>()

    @Synchronized
    fun add(id: String): Boolean {
        val now = now()
        val expired = taken.entries.iterator()
        while (expired.hasNext()) {
            val times = expired.next().value
            if (times.last() > now - retentionMs) break
            expired.remove()
        }
        val times = recent(id, now)
        if ((times?.size ?: 0) >= maxEntries) return false
        (times ?: ArrayDeque<Long>().also { taken[id] = it }).addLast(now)
        return true
    }

    @Synchronized
    operator fun contains(id: String): Boolean = recent(id, now()) != null

    private fun recent(id: String, now: Long): ArrayDeque<Long>? {
        val times = taken[id] ?: return null
        while (times.isNotEmpty() && times.first() <= now - retentionMs) times.removeFirst()
        if (times.isEmpty()) {
            taken.remove(id)
            return null
        }
        return times
    }

    private fun now() = (timeSource() as Number).toLong()
}
