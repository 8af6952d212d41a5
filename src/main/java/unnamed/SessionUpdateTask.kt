package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Single-shot call that writes one of the call settings' server switches into SessionStateHolder's settings
 * (ActionDispatcher4 kinds 16 to 18, launched on the holder's scope), the switch chosen by kind: 0 the own TURN
 * server (calls_turn_enabled), 1 the own STUN server (calls_stun_enabled), other values "Calls through relays"
 * (calls_relay_all). Guess: which kind is which switch; nothing in this version says (kinds 17 and 18 act only in
 * the holder's debug mode).
 */
class SessionUpdateTask(
    @JvmField val holder: SessionStateHolder,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: dk2?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = when (kind.toInt()) {
            0 -> SettingsStore.callTurnEnabledKey
            1 -> SettingsStore.callStunEnabledKey
            else -> SettingsStore.callsRelayAllKey
        }
        holder.source.dataStore.edit { it[key] = enabled }
    }
}
