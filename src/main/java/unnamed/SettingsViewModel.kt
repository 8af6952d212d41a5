package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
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
    @JvmField val settingsStore: SettingsStore,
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

    /** The own profile row: the display name and the own avatar's hash as its key (no alias or avatar source stored). */
    @JvmField
    val profile: StateFlow<ProfileState> = combine(settingsStore.displayName, settingsStore.ownAvatarHash) { name, avatar ->
        ProfileState(name, null, null, avatar.ifEmpty { null })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ProfileState("", null, null, null))

    /** Wi-Fi Aware is on until it is turned off (PeerQuery 0 turns it off once for a user in low-power mode). */
    @JvmField
    val wifiAware: StateFlow<WifiAwareState> = settingsStore.dataStore.data
        .map { WifiAwareState(it[WifiAwareSettings.WIFI_AWARE_ENABLED_KEY] ?: true) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), WifiAwareState(true))

    /**
     * The calls row: the own STUN and TURN servers' stored switches and the stored relay-all switch; both call modes
     * count as on and available here (guess: CallsTakeFeature's switches live in the calls' own store).
     */
    @JvmField
    val calls: StateFlow<CallsState> = settingsStore.dataStore.data
        .map { CallsState(it[SettingsStore.callStunEnabledKey] ?: false, it[SettingsStore.callTurnEnabledKey] ?: false, true, true, CallSupport(true, true), it[SettingsStore.callsRelayAllKey] ?: false) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CallsState(false, false, true, true, CallSupport(true, true), false))

    /** The relays row: the stored relay switch and URLs; those not switched off count as active, the first one's host labels them (guess). */
    @JvmField
    val relays: StateFlow<RelaysState> = combine(settingsStore.spoolEnabled, settingsStore.spoolUrls, settingsStore.spoolUrlsDisabled) { enabled, urls, disabled ->
        val active = urls.filterNot { it in disabled }
        RelaysState(enabled, urls.size, active.size, active.firstOrNull()?.let { android.net.Uri.parse(it).host ?: it } ?: "")
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RelaysState(false, 0, 0, ""))

    /** The LoRa row: the stored switch and board name; the settings store holds no live link or battery, so the board shows offline (guess). */
    @JvmField
    val lora: StateFlow<LoraState> = combine(settingsStore.loraEnabled, settingsStore.loraDeviceName) { enabled, name ->
        LoraState(enabled, name.ifEmpty { null }, LoraConnection.Offline, null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoraState(false, null, LoraConnection.Offline, null))

    /** Whether a watch is paired: no wearable link exists here, so none is (stand-in answer, guess). */
    @JvmField
    val watchPaired: StateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch(block = SessionRunner(this, mode, null, 2))
    }

    fun setDynamicColor(enabled: Boolean) {
        viewModelScope.launch(block = OwnerInvokeContinuation(this, enabled, null, 0))
    }

    fun setLowPowerMode(enabled: Boolean) {
        viewModelScope.launch(block = OwnerInvokeContinuation(this, enabled, null, 1))
    }

    /** Without Wi-Fi Aware settings (no Wi-Fi Aware on the device) the change is dropped. */
    fun setWifiAwareOn(enabled: Boolean) {
        if (wifiAwareSettings == null) return
        viewModelScope.launch { settingsStore.dataStore.edit { it[WifiAwareSettings.WIFI_AWARE_ENABLED_KEY] = enabled } }
    }

    fun setWatchOn(enabled: Boolean) {
        viewModelScope.launch(block = OwnerInvokeContinuation(this, enabled, null, 2))
    }
}
