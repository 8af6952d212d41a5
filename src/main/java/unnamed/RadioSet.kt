package unnamed

/**
 * The radios the mesh runs on, on or off, as the diagnostics screen shows them (DiagnosticsUiState.radios; declared
 * nowhere: written from that state, [DEFAULT] being its preview's). Guess: Bluetooth and Wi-Fi, as the chat list's
 * radio notice names them, both on by default.
 */
data class RadioSet(@JvmField val bluetooth: Boolean, @JvmField val wifi: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = RadioSet(true, true)
    }
}
