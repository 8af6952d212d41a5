/*
 * Turns DataStore preferences into bytes, either whole or without keys whose names contain any
 * SpoolKeys.skipped fragment. It reads them back with two flags forced to true.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import androidx.datastore.preferences.core.Preferences

object PrefsCodec {
    fun writeFiltered(prefs: Preferences, output: ByteArrayOutputStream) {
        // A key is dropped if its name contains any skipped fragment. With an empty skipped list,
        // every key is kept.
        val filtered =
            prefs.asMap().filter { (key, _) -> SpoolKeys.skipped.none { key.name.contains(it) } }
        val builder = Preferences(false)
        builder.checkNotFrozen()
        filtered.forEach { (key, value) -> builder.put(key, value) }
        output.writePreferences(builder.toPreferences())
    }

    fun writeAll(prefs: Preferences, output: ByteArrayOutputStream) {
        output.writePreferences(prefs)
    }

    suspend fun readPrefs(input: ByteArrayInputStream): Preferences {
        val prefs = input.readPreferences().toMutablePreferences()
        // Both flags are set after reading, so they override whatever the stream held for those
        // keys.
        prefs.put(Preferences.Key<Any?>("onboarding_seen"), true)
        prefs.put(Preferences.Key<Any?>("restore_pending"), true)
        return prefs.toPreferences()
    }
}
