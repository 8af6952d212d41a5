package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * A LoRa switch's settings edit, handed to DataStore's edit as a suspend block (preferences, continuation) by
 * VisibilityController: kind 17 stores the LoRa switch, 16 direct messages over LoRa, 18 rooms over LoRa (the
 * three flags LoraBoardViewModel's screen state reads). Declared nowhere in the first commit; written from its three
 * creations and PreferencesBlock beside it. The edit never suspends.
 */
class FlagProvider2Request(
    private val enabled: Boolean,
    private val completion: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val prefs = preferences as MutablePreferences
        val key = when (kind) {
            17.toByte() -> SettingsStore.loraEnabledKey
            16.toByte() -> SettingsStore.loraDmEnabledKey
            else -> SettingsStore.loraRoomEnabledKey
        }
        prefs[key] = enabled
        return UnitValue.INSTANCE
    }
}
