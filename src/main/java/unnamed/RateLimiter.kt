package unnamed

/**
 * Lets each key through once per window (the LoRa bridge's profile and bootstrap limiters): [seen]
 * holds when each key last went through, on [clock]'s time. The bridge locks on the limiter to read
 * or restore [seen]. (OutboundChannel's byte pacer, built as RateLimiter(bytesPerSecond), is
 * another class under this name.)
 */
class RateLimiter(val windowMs: Long, val clock: () -> Long) {
    val seen = HashMap<String, Long>()

    /** True, and the key noted, when it has not gone through within the window. */
    @Synchronized
    fun tryAcquire(key: String): Boolean {
        val now = clock()
        seen.values.removeAll { now - it >= windowMs }
        if (seen.containsKey(key)) return false
        seen[key] = now
        return true
    }
}
