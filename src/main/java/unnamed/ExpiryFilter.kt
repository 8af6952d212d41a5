package unnamed

/**
 * Matches the recorded times that have left a budget's ten-minute window at [now]: kind 6 for
 * refused offers (LinkManager.withinOfferBudget), kind 7 for unclean inbound link ends
 * (withinLinkBudget).
 */
class ExpiryFilter(private val now: Long, private val kind: Int) : (Long) -> Boolean {
    override fun invoke(at: Long): Boolean = now - at >= 600_000L
}
