package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Single-shot call that writes one of the call settings' server switches into SessionStateHolder's settings
 * (ActionDispatcher4 kinds 16 to 18, launched on the holder's scope), the switch chosen by kind in the order of the
 * rows they serve: 0 "Calls through relays" (calls_relay_all), 1 the own STUN server (calls_stun_enabled), other
 * values the own TURN server (calls_turn_enabled). Kinds 17 and 18 act only in the holder's debug mode, which this
 * version fixes off: here the own servers' switches take no change (guess: which kind is which row).
 */
class SessionUpdateTask(
    @JvmField val holder: SessionStateHolder,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = when (kind.toInt()) {
            0 -> SettingsStore.callsRelayAllKey
            1 -> SettingsStore.callStunEnabledKey
            else -> SettingsStore.callTurnEnabledKey
        }
        holder.source.dataStore.edit { it[key] = enabled }
    }
}
