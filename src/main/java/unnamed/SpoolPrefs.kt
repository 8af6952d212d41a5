package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The spool relay settings, kept in the settings DataStore: the spool host the app talks to, the relays' server
 * list with their states, and the group scopes whose relay config is still to be issued. DatabaseOperation 4 and 5
 * mark and clear a pending scope, CaseSuspendLambda 2 picks the host and PeerQuery 16 fills in the default one.
 * Some callers name it AppPreferences.
 */
class SpoolPrefs(private val dataStore: DataStore<Preferences>) {
    /** Every change of the settings. */
    @JvmField
    val prefsFlow: Flow<Preferences> = dataStore.data

    /** The spool host, or null before one is chosen. */
    val serverHost: Flow<String?> = dataStore.data.map { it[spoolUrlKey] }

    /** The relays of the stored server list; the default list when none is stored or it does not parse. */
    val relayStatuses: Flow<List<RelayInfo>> = dataStore.data.map { prefs ->
        val stored = prefs[SERVER_LIST_KEY]
        @Suppress("UNCHECKED_CAST")
        ((if (stored != null) SpoolServerRegistry.parseServerList(stored) else null)
            ?: SpoolServerRegistry.DEFAULT_SERVERS) as List<RelayInfo>
    }

    suspend fun markPending(scope: String) {
        dataStore.edit(DatabaseOperation(scope, null, 4) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun clearPending(scope: String) {
        dataStore.edit(DatabaseOperation(scope, null, 5) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun pendingScopes(): Set<String> = dataStore.data.first()[SET_KEY] ?: emptySet()

    companion object {
        @JvmField val spoolUrlKey = stringPreferencesKey("spool_url")
        @JvmField val useDefaultSpoolKey = booleanPreferencesKey("spool_use_default")
        @JvmField val SERVER_LIST_KEY = stringPreferencesKey("spool_server_list")

        /** The host under the name CaseSuspendLambda 2 reads and writes it by. */
        @JvmField val CURRENT_HOST_KEY = spoolUrlKey

        /** The scopes whose relay config is still to be issued. */
        @JvmField val SET_KEY = stringSetPreferencesKey("spool_pending_scopes")

        @JvmStatic
        fun getInstance(): Companion = this
    }
}
