package unnamed

/**
 * The last step of the relay screens' state (FontCatalog.selected): relays are in effect when they are on, available
 * and at least one relay is enabled; the direct-links switch shows the setting's value.
 */
class AvailabilityTransform(@JvmField val kind: Byte) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, available: Any?, directLinks: Any?): Any? {
        val rows = state as ChatListResult
        val active = rows.enabled && available as Boolean && rows.relays.any { (it as RelayItem).enabled }
        return ChatListResult(rows.enabled, rows.relays, active, rows.loaded, directLinks as Boolean?, rows.loadingMore,
            rows.refreshing)
    }
}
