package unnamed

/** The settings screen's Wi-Fi Aware switch (SettingsState.wifiAware): whether it is on (setWifiAwareOn writes it). */
class WifiAwareState(
    @JvmField val enabled: Boolean,
)
