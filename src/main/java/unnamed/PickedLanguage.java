/*
 * Value type for a chosen language code. Equality and hash depend only on lang, so two instances
 * with the same string are interchangeable as map or set keys.
 */
package unnamed;

public final class PickedLanguage implements LanguageOption {
    public final String lang;

    public PickedLanguage(String lang) {
        this.lang = lang;
    }

    @Override
    public final String toString() {
        return "Picked(lang=" + lang + ")";
    }

    @Override
    public final int hashCode() {
        // Throws if lang is null, as equals would too.
        return lang.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickedLanguage) {
                PickedLanguage picked = (PickedLanguage) other;
                if (lang.equals(picked.lang)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
