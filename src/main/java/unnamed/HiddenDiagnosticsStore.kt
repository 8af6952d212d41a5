package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class HiddenDiagnosticsStore(val dataStore: CallRepository) {
    val hiddenFlow: Flow<Map<String, Long>>

    init {
        val data: Flow<Preferences> = dataStore.data
        // hiddenFlow is derived once from the store's data flow when the store is built.
        hiddenFlow = data.map { HiddenDiagnosticsCompanion.parse(it[hiddenKey] ?: emptySet()) }.distinctUntilChanged()
    }

    suspend fun applyEdit(action: ClickAction) {
        dataStore.edit(HideAction(action))
    }

    companion object {
        @JvmField
        val hiddenKey = stringSetPreferencesKey("diagnostics_hidden_known")
    }
}

/**
 * The hidden diagnostics entries as stored: one "key@time" string each, the time the entry was hidden.
 */
object HiddenDiagnosticsCompanion {
    /** The stored entries as key to time; an entry without a time after its last '@' is skipped. */
    @JvmStatic
    fun parse(entries: Set<String>): Map<String, Long> {
        val hidden = LinkedHashMap<String, Long>()
        for (entry in entries) {
            val at = entry.lastIndexOf('@')
            val time = if (at < 0) null else entry.substring(at + 1).toLongOrNull()
            if (time != null) hidden[entry.substring(0, at)] = time
        }
        return hidden
    }
}
