package unnamed

/**
 * The Wi-Fi Aware transport's retry budget: how long a peer whose data path timed out waits, and
 * how many attach failures the radio is given. The numbers are guesses from the transport's calls:
 * data-path backoff 30 s doubling to 10 min, attach backoff 2 s doubling to 60 s, five failures in
 * a row or twenty in all end attaching.
 */
object MeshBackoff {
    /** Wait before redialling a peer after [fails] timed-out data paths. */
    fun computeLongBackoff(fails: Int): Long =
        minOf(30_000L shl (fails.coerceAtLeast(1) - 1).coerceAtMost(5), 600_000L)

    /** The first two failures also forget the discovery, so the peer is found afresh. */
    fun isEarlyAttempt(fails: Int): Boolean = fails <= 2

    fun isTotalExhausted(total: Int): Boolean = total >= 20

    fun isStreakExhausted(streak: Int): Boolean = streak >= 5

    /** Wait before the next attach after [streak] failures in a row. */
    fun attachDelay(streak: Int): Long =
        minOf(2_000L shl (streak.coerceAtLeast(1) - 1).coerceAtMost(5), 60_000L)
}
