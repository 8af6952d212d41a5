package unnamed

import kotlin.coroutines.Continuation

/**
 * The relay invite detail's effect (RelayComposeHelpers.relayInviteDetail, kind 12), keyed on whether the relays have
 * loaded and whether the invite's relay is missing: once the list has loaded without that relay, the screen is left
 * through its handler.
 */
class MissingRelayEffect(
    @JvmField val relay: RelayItem?,
    @JvmField val handler: Clock,
    @JvmField val state: StateValue,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (relay == null && (state.value as ChatListResult).loaded == true) {
            handler.invoke()
        }
        return Unit
    }
}
