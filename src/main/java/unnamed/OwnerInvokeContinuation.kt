package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings screen's switch writes (SessionActionDispatcher 27/28, DispatchingFunction 0, and SettingsViewModel's
 * setters), R8 merged under one name: [kind] 0 stores dynamic colour, 1 low-power mode, 2 the watch status switch,
 * each in the settings DataStore under the key its readers use.
 */
class OwnerInvokeContinuation(
    val owner: SettingsViewModel,
    val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val key = when (kind.toInt()) {
            0 -> SettingsStore.dynamicColorKey
            1 -> WifiAwareSettings.LOW_POWER_MODE_KEY
            else -> SettingsStore.wearStatusEnabledKey
        }
        owner.settingsStore.dataStore.edit { it[key] = value }
    }
}
