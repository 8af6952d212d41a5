package unnamed

/**
 * Matches the recorded times that have left a budget's window at [now]: kind 6 the ten-minute window
 * of refused offers (LinkManager.withinOfferBudget), kind 7 the hour of unclean inbound link ends
 * (withinLinkBudget).
 */
class ExpiryFilter(private val now: Long, private val kind: Int) : (Long) -> Boolean {
    override fun invoke(at: Long): Boolean {
        val window = if (kind == 6) 600_000L else 3_600_000L
        return now - at >= window
    }
}
