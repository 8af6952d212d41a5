package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings DataStore (preferences), under the name its users resolve it by. The other
 * names they read its data by are DataStore.data, and runOperation is edit.
 */
interface CallRepository : DataStore<Preferences> {
    fun dataFlow(): Flow<Preferences> = data

    fun stateFlow(): Flow<Preferences> = data

    fun observeFlow(): Flow<Preferences> = data

    fun getStore(): Flow<Preferences> = data

    suspend fun runOperation(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)
}

/** The DataStore that PreferenceDataStoreFactory builds (ComponentFactory, kind 10), as CallRepository. */
class SettingsDataStore(store: DataStore<Preferences>) : CallRepository, DataStore<Preferences> by store
