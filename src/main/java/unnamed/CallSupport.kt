package unnamed

/** Which call modes the device can hold (CallsState.support): live calls and walkie-talkie clips. */
class CallSupport(
    @JvmField val liveAvailable: Boolean,
    @JvmField val walkieAvailable: Boolean,
)
