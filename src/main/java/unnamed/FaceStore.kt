package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.map

/**
 * Keeps the owed faces and the block list entries acted on in the preferences store.
 */
class FaceStore(private val store: DataStore<Preferences>) {
    companion object {
        @JvmField val owedFacesKey = stringSetPreferencesKey("owed_faces")
        private val blockListActedOnKey = stringPreferencesKey("block_list_acted_on")
    }
    /** The owed faces are a string set, as the owed-face adder writes them; an absent value reads as an empty set. */
    val owedFaces = store.data.map { it[owedFacesKey].orEmpty() }
    /**
     * Stored as one ";"-joined string; empty pieces are dropped, so an absent or empty value reads
     * as an empty set, and an entry containing ";" comes back split.
     */
    val blockList = store.data.map { it[blockListActedOnKey].orEmpty().split(";").filter { s -> s.isNotEmpty() }.toSet() }
    suspend fun saveEntry(key: String, value: String) {
        // Takes a raw key name, so it can write any string preference, the two above included.
        store.edit { it[stringPreferencesKey(key)] = value }
    }
    suspend fun saveBlockList(value: Set<String>) {
        store.edit { it[blockListActedOnKey] = value.joinToString(";") }
    }
    suspend fun deleteEntry(key: String) {
        store.edit { it.remove(stringPreferencesKey(key)) }
    }
}
