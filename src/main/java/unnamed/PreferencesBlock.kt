package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * A LoRa settings edit, handed to DataStore's edit as a suspend block (preferences,
 * continuation); SuspendBlock kind 22 (forgetBoard) runs kind 0, the only kind created: it
 * forgets the chosen board (address, name, node and key) and leaves the enable switches alone.
 * The edit never suspends.
 */
class PreferencesBlock(
    private val arity: Int,
    private val completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val prefs = preferences as MutablePreferences
        prefs.remove(SettingsStore.LORA_DEVICE_ADDRESS_KEY)
        prefs.remove(SettingsStore.LORA_DEVICE_NAME_KEY)
        prefs.remove(SettingsStore.LORA_BOARD_NODE_KEY)
        prefs.remove(SettingsStore.LORA_BOARD_KEY_KEY)
        return UnitValue.INSTANCE
    }
}
