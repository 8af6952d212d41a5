package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * The translation settings that SettingsStore migrates: two stored sets of language tags and the
 * per-language keys, named by a prefix followed by the language tag.
 */
object TranslationPrefs {
    val languagesKey = stringSetPreferencesKey("translation_languages")
    val extraLanguagesKey = stringSetPreferencesKey("translation_extra_languages")

    /** Prefixes of the per-language keys of the chosen languages. */
    val keyPrefixes = listOf("translation_auto_")

    /** Prefixes of the per-language keys of the extra languages. */
    val extraKeyPrefixes = listOf("translation_extra_auto_")

    /**
     * Rewrites both stored sets and every per-language key name into the canonical tag. A key
     * whose canonical name is already stored keeps the canonical value.
     */
    @Suppress("UNCHECKED_CAST")
    fun migrate(prefs: MutablePreferences) {
        for (key in listOf(languagesKey, extraLanguagesKey)) {
            val tags = prefs[key] ?: continue
            prefs[key] = tags.map { LanguageTags.normalize(it) }.toSet()
        }
        for ((key, value) in prefs.asMap().entries.toList()) {
            val prefix = (keyPrefixes + extraKeyPrefixes).firstOrNull { key.name.startsWith(it) } ?: continue
            val tag = LanguageTags.normalize(key.name.removePrefix(prefix))
            if (prefix + tag == key.name) continue
            prefs.remove(key)
            val name = prefix + tag
            val renamed = when (value) {
                is Boolean -> booleanPreferencesKey(name)
                is Int -> intPreferencesKey(name)
                is Long -> longPreferencesKey(name)
                is String -> stringPreferencesKey(name)
                else -> stringSetPreferencesKey(name)
            } as Preferences.Key<Any>
            if (prefs[renamed] == null) prefs[renamed] = value
        }
    }
}
