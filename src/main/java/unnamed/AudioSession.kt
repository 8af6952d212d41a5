package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

/**
 * The call store's preferences as one flow (SessionStateHolder combines it into its state), and the keys under
 * which a ticket edit records the active key id, the ticket's call id and the time (StorageTask kind 6).
 */
class AudioSession(val store: CallRepository) {
    val state: Flow<Preferences> = store.stateFlow()

    companion object {
        @JvmField val activeKidKey = stringPreferencesKey("active_kid")
        @JvmField val ticketCidKey = stringPreferencesKey("ticket_cid")
        @JvmField val nowMsKey = stringPreferencesKey("now_ms")
    }
}
