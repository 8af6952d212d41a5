/*
 * Turns text into a lower-case form with its accents removed.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Locale;

public abstract class DiacriticsRemover {

    public static final kotlin.text.Regex DIACRITICS = new kotlin.text.Regex("\\p{Mn}+");

    public DiacriticsRemover() {
    }

    // Lower-cases the text and strips combining marks.
    public static String normalize(final String str) {

        final String lowerCased = str.toLowerCase(Locale.ROOT);
        // NFD splits accented letters into a base letter plus combining marks, which the Mn regex
        // deletes: "Éclair" becomes "éclair", then "eclair".
        final String decomposed = Normalizer.normalize(lowerCased, Normalizer.Form.NFD);
        return DIACRITICS.replace(decomposed, "");
    }
}
