package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The badge check's state as BadgeStore keeps it (the StoredState form, "nb" and "f"): the time before which it does
 * not ask again, and the failed asks since the last answer. Declared nowhere; written from BadgeChecker and the
 * store's writes.
 */
@Serializable
data class BadgeSummary(@SerialName("nb") val timestamp: Long = 0L, @SerialName("f") val count: Int = 0)

/** What an answer leaves held and when to ask next (guesses: a day after an answer, doubling from 15 min after none). */
object BadgeStoreHelper {
    private const val DAY = 86_400_000L

    /** The next time to ask: the stored one, or a day before the first held badge expires ([firstExpiry], seconds). */
    fun compute(summary: BadgeSummary, firstExpiry: Long?): Long =
        if (firstExpiry == null) summary.timestamp else minOf(summary.timestamp, firstExpiry * 1000 - DAY)

    fun keep(summary: BadgeSummary, tokens: List<HeldBadge>, verdict: VerdictResult, badges: List<HeldBadge>, now: Long):
            Pair<List<HeldBadge>, BadgeSummary> = when (verdict) {
        is Granted -> badges to BadgeSummary(now + DAY, 0)
        // the key no longer holds a badge: what was held goes
        UnknownKey, is Ended, is BoundElsewhere -> emptyList<HeldBadge>() to BadgeSummary(now + DAY, 0)
        else -> tokens to BadgeSummary(now + minOf(900_000L shl minOf(summary.count, 7), DAY), summary.count + 1)
    }
}
