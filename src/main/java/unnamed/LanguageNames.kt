package unnamed

import java.util.Locale

/** Language names for language tags, in a given locale (moved out of MiscUtils, which R8 merged from many classes). */
object LanguageNames {

    @JvmStatic
    fun displayLanguage(tag: String, locale: Locale): String {
        // '_' is replaced so tags like "pt_BR" parse as language tags. A blank name, or one equal
        // to the tag (an unrecognised tag), falls back to the tag itself.
        var displayName: String? = Locale.forLanguageTag(tag.replace('_', '-')).getDisplayName(locale)
        if (displayName!!.isBlank() || displayName == tag) {
            displayName = null
        }
        return displayName ?: tag
    }

    @JvmStatic
    fun titledDisplayLanguage(tag: String, locale: Locale): String {
        val name = displayLanguage(tag, locale)
        // Only the first character is title-cased, using the given locale. An empty name is
        // returned as is.
        return if (name.length > 0) name[0].titlecase(locale) + name.substring(1) else name
    }
}
