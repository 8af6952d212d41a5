/*
 * Stores a list of CallTomb values as one JSON string under a single preferences key, converting
 * each value to and from the serializable Stored form through its four components. readTombs reads
 * the current snapshot once, and writeTombs overwrites the whole string in one edit, so callers
 * replace the list rather than append to it.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CallTombStore(
    private val dataStore: DataStore<Preferences>,
) : SuspendDataSource {

    override suspend fun readTombs(): List<CallTomb> {
        val raw = dataStore.data.first()[TOMBS_KEY]
        // A missing key and text that fails to decode both give an empty list, so unreadable data
        // looks the same as having no entries.
        val list: List<CallTomb> = raw?.let { text ->
            runCatching {
                json.decodeFromString(
                    ListSerializer(Stored.serializer()),
                    text,
                )
            }.getOrNull()?.map { stored ->
                CallTomb(stored.component1(), stored.component2(), stored.component3(), stored.component4())
            }
        } ?: emptyList()
        return list
    }

    override suspend fun writeTombs(tombs: ArrayList<CallTomb>) {
        dataStore.edit { preferences ->
            preferences[TOMBS_KEY] = json.encodeToString(
                ListSerializer(Stored.serializer()),
                tombs.map { tomb ->
                    Stored(tomb.component1(), tomb.component2(), tomb.component3(), tomb.component4())
                },
            )
        }
    }

    override fun toString(): String = "CallTombStore"

    companion object {
        /**
         * Ignoring unknown keys lets stored entries that carry extra fields still decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        @JvmField val TOMBS_KEY = stringPreferencesKey("call_tombs")
    }
}
