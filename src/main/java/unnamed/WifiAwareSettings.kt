package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The Wi-Fi Aware and low-power mode settings, kept in the settings DataStore. PeerQuery 0 is the one-time
 * migration that starts Wi-Fi Aware off for a user who had low-power mode on.
 */
class WifiAwareSettings(val dataStore: DataStore<Preferences>) {
    /** Whether low-power mode is on; off until it is set. */
    @JvmField
    val lowPowerModeFlow: Flow<Boolean> = dataStore.data.map { it[LOW_POWER_MODE_KEY] ?: false }

    companion object {
        @JvmField val WIFI_AWARE_ENABLED_KEY = booleanPreferencesKey("wifi_aware_enabled")
        @JvmField val WIFI_AWARE_MIGRATED_KEY = booleanPreferencesKey("wifi_aware_migrated")
        @JvmField val LOW_POWER_MODE_KEY = booleanPreferencesKey("low_power_mode")
    }
}
