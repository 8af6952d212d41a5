package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings screen's view model (SettingsSectionsKt.settingsScreen): the theme, dynamic colour, low-power,
 * Wi-Fi Aware and watch switches, read from the settings DataStore, and their setters, which write each change back
 * there in the view model's scope. The theme is stored under its name, as DraftSender 23 reads it ("Dark", "Light",
 * anything else the system's); low-power mode and Wi-Fi Aware are WifiAwareSettings' keys in the same DataStore.
 */
class SettingsViewModel(
    private val settingsStore: SettingsStore,
    @JvmField val wifiAwareSettings: WifiAwareSettings?,
) : ViewModel() {
    @JvmField
    val themeMode: StateFlow<ThemeMode> = settingsStore.themeMode
        .map { stored -> ThemeMode.entries.firstOrNull { it.name == stored } ?: ThemeMode.System }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ThemeMode.System)

    @JvmField
    val dynamicColor: StateFlow<Boolean> = settingsStore.dynamicColor
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    @JvmField
    val lowPowerMode: StateFlow<Boolean> = settingsStore.dataStore.data
        .map { it[WifiAwareSettings.LOW_POWER_MODE_KEY] ?: false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /** Whether the status is shown on a paired watch. */
    @JvmField
    val watchOn: StateFlow<Boolean> = settingsStore.wearStatusEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch { settingsStore.dataStore.edit { it[SettingsStore.themeModeKey] = mode.name } }
    }

    fun setDynamicColor(enabled: Boolean) {
        viewModelScope.launch { settingsStore.dataStore.edit { it[SettingsStore.dynamicColorKey] = enabled } }
    }

    fun setLowPowerMode(enabled: Boolean) {
        viewModelScope.launch { settingsStore.dataStore.edit { it[WifiAwareSettings.LOW_POWER_MODE_KEY] = enabled } }
    }

    /** Without Wi-Fi Aware settings (no Wi-Fi Aware on the device) the change is dropped. */
    fun setWifiAwareOn(enabled: Boolean) {
        if (wifiAwareSettings == null) return
        viewModelScope.launch { settingsStore.dataStore.edit { it[WifiAwareSettings.WIFI_AWARE_ENABLED_KEY] = enabled } }
    }

    fun setWatchOn(enabled: Boolean) {
        viewModelScope.launch { settingsStore.dataStore.edit { it[SettingsStore.wearStatusEnabledKey] = enabled } }
    }
}
