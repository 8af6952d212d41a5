package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The hidden-diagnostics edit (HiddenDiagnosticsStore.applyEdit), moved out of SuspendTask3, where it was kind 17:
 * the stored entries, parsed, go through [reconcile]; an empty result removes the key, any other is stored again
 * as "key@time" strings.
 */
class HideAction(private val reconcile: ClickAction) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences) {
        val hiddenKey = HiddenDiagnosticsStore.hiddenKey
        val entries = prefs[hiddenKey] ?: emptySet()
        val map = reconcile.invoke(HiddenDiagnosticsCompanion.parse(entries)) as Map<String, Long>
        if (map.isEmpty()) {
            prefs.remove(hiddenKey)
        } else {
            val encoded = HashSet<String>()
            for ((key, value) in map) {
                encoded.add(key + "@" + value)
            }
            prefs[hiddenKey] = encoded
        }
    }
}
