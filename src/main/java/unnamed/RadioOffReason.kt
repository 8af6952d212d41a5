package unnamed

/**
 * Which radios keep the mesh from running (the chat list's radio chip, SettingsLauncher's settings screen).
 * Declaration order fixes the ordinals SettingsLauncher maps to screens: Bluetooth, Wi-Fi, then all radios.
 */
enum class RadioOffReason {
    BluetoothOff,
    WifiOff,
    AllRadiosOff
}
