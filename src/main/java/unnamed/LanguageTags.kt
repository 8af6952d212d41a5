package unnamed

import java.util.Locale

/** Canonical language tags: lower case, hyphens, and the current code for a historical one. */
object LanguageTags {
    /** Historical codes mapped onto their current assignment, as LanguageRegistry maps them. */
    val aliases = mapOf("iw" to "he", "in" to "id")

    /** `iw_IL` gives `he-il`; a canonical tag comes back unchanged. */
    fun normalize(tag: String): String {
        val parts = tag.trim().lowercase(Locale.ROOT).replace('_', '-').split('-')
        val language = aliases[parts[0]] ?: parts[0]
        return (listOf(language) + parts.drop(1)).joinToString("-")
    }
}
