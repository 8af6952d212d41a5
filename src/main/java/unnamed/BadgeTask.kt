package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings screen's Wi-Fi Aware write (SessionActionDispatcher 29 and SettingsViewModel.setWifiAwareOn; [kind] 5,
 * the one kind this version creates): stores the switch in the Wi-Fi Aware settings.
 */
class BadgeTask(
    val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val settings: WifiAwareSettings,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        settings.dataStore.edit { it[WifiAwareSettings.WIFI_AWARE_ENABLED_KEY] = enabled }
    }
}
