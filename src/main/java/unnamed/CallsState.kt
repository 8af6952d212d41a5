package unnamed

/**
 * The settings screen's calls row (SettingsSectionsKt.callsRow): whether the own STUN and TURN servers are set,
 * which call modes are on and what the device supports, and whether calls go through a relay.
 */
class CallsState(
    @JvmField val ownStun: Boolean,
    @JvmField val ownTurn: Boolean,
    @JvmField val liveEnabled: Boolean,
    @JvmField val walkieEnabled: Boolean,
    @JvmField val support: CallSupport,
    @JvmField val relayed: Boolean,
)
