package unnamed

/** What the settings screen shows (SettingsSectionsKt.settingsScreen gathers it from SettingsViewModel's flows). */
class SettingsState(
    @JvmField val profile: ProfileState,
    @JvmField val themeMode: ThemeMode,
    @JvmField val calls: CallsState,
    @JvmField val dynamicColor: Boolean,
    @JvmField val relays: RelaysState,
    @JvmField val lora: LoraState,
    @JvmField val lowPowerMode: Boolean,
    @JvmField val wifiAware: WifiAwareState,
    @JvmField val watchOn: Boolean,
    @JvmField val watchPaired: Boolean,
)
