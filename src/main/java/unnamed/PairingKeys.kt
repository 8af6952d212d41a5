package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The preference keys under which the paired device's pairing is kept (SuspendTask3 kind 11 writes a PairingInfo
 * under them): its key id, state, kind (removed when it has none) and when it was made.
 */
class PairingKeys {
    companion object {
        @JvmField val KEY_ID = stringPreferencesKey("pairing_key_id")
        @JvmField val STATE = stringPreferencesKey("pairing_state")
        @JvmField val KIND = stringPreferencesKey("pairing_kind")
        @JvmField val TIMESTAMP = longPreferencesKey("pairing_timestamp")

        @JvmStatic fun companion() = this
    }
}
