package unnamed

/**
 * The three flags StateHolder4's state flow holds (it starts at true, false, false), which the event store
 * collects (ActionHandler3 kind 2) and logs under the same names. A value, so the state flow drops repeats.
 */
data class InitialState(
    @JvmField val key: Boolean,
    @JvmField val value: Boolean,
    @JvmField val version: Boolean,
)
