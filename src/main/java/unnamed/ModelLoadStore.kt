package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Persists model load state (stamp, pending marker, and failure counter) in DataStore preferences.
 */
class ModelLoadStore(private val dataStore: DataStore<Preferences>) {

    /**
     * Read the stored load state for [modelPath].
     * Returns a default [AuthToken] if nothing has been saved yet.
     */
    suspend fun fetchLoadState(modelPath: String): AuthToken =
        readLoadState(dataStore.data.first(), modelPath)

    /**
     * All three keys are written in one edit, so they update together. The pathKey suffix gives
     * each path its own set of keys.
     */
    suspend fun saveLoadState(pathKey: String, state: AuthToken) {
        dataStore.edit {
            it[stringPreferencesKey("model_load_stamp_${pathKey}")] = state.cacheStamp
            it[longPreferencesKey("model_load_pending_${pathKey}")] = state.pendingLoad
            it[intPreferencesKey("model_load_fails_${pathKey}")] = state.failCount
        }
    }

    companion object {
        /**
         * Each missing key falls back on its own. A partly saved state therefore mixes stored and
         * default values.
         */
        fun readLoadState(prefs: Preferences, pathKey: String): AuthToken = AuthToken(
            cacheStamp = prefs[stringPreferencesKey("model_load_stamp_${pathKey}")] ?: "",
            pendingLoad = prefs[longPreferencesKey("model_load_pending_${pathKey}")] ?: 0L,
            failCount = prefs[intPreferencesKey("model_load_fails_${pathKey}")] ?: 0,
        )
    }
}
