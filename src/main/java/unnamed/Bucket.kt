package unnamed

/**
 * One neighbour's hourly serve cap in the LoRa bridge (LoraBridge.bridgeBuckets): the window that opened with its
 * first serve and how many envelopes were served in it. Guesses: at most [PER_SERVE] envelopes a serve and [PER_HOUR]
 * in an hour.
 */
class Bucket {
    /** An open window: how many envelopes it has served and when it started (monotonic ms). */
    class Window(val count: Int, val start: Long)

    private var count = 0
    private var start = 0L
    private var open = false

    /** Takes this serve's allowance, opening a new window when the last one is an hour old; 0 when the cap is spent. */
    @Synchronized
    fun open(now: Long): Int {
        if (!open || now - start >= HOUR_MS) {
            open = true
            start = now
            count = 0
        }
        val allowance = minOf(PER_SERVE, PER_HOUR - count)
        count += allowance
        return allowance
    }

    /** Gives back the part of an allowance that was not served. */
    @Synchronized
    fun refund(unused: Int) {
        if (open) count = maxOf(0, count - unused)
    }

    @Synchronized
    fun window(): Window? = if (open) Window(count, start) else null

    @Synchronized
    fun restore(window: Window) {
        open = true
        count = window.count
        start = window.start
    }

    companion object {
        const val PER_SERVE = 4
        const val PER_HOUR = 16
        const val HOUR_MS = 3_600_000L
    }
}
