package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The call store's "Prefer the mesh" switch (call settings): [enabled] reads it, false until it is set
 * (SessionStateHolder's routeState starts so). Guess: the switch is this one, and its key follows the
 * store's other calls_* keys.
 */
class CallPreferences(val repository: CallRepository) {
    companion object {
        @JvmField val flagKey = booleanPreferencesKey("calls_prefer_mesh")
    }

    @JvmField val enabled: Flow<Boolean> = repository.stateFlow().map { it[flagKey] ?: false }
}
