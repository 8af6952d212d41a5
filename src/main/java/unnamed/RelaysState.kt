package unnamed

/**
 * The settings screen's relays row (SettingsSectionsKt.relaysRow): whether relays are on, how many are set and how
 * many are active, and the label the summary names (relays_summary_on).
 */
class RelaysState(
    @JvmField val enabled: Boolean,
    @JvmField val relayCount: Int,
    @JvmField val activeCount: Int,
    @JvmField val label: String,
)
