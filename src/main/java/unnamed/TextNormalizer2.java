package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Unicode text-normalization helpers.
 *
 * Casing uses [Locale.ROOT] and character substitution is table-driven, so the result does not
 * depend on the default locale.
 */
public final class TextNormalizer2 {

    /**
     * Collapse runs of three or more identical characters down to one (so `"aaaaa"` → `"a"`, but
     * the double letters in `"book"` are left intact).
     *
     * Single pass over a [StringBuilder], no regex.
     */
    public static String collapseRepeats(String value) {
        // Runs are compared per char, so a character stored as a surrogate pair is never
        // collapsed. For example, "aaabb" gives "abb" and "" gives "".
        StringBuilder output = new StringBuilder(value.length());
        int position = 0;
        while (position < value.length()) {
            char currentChar = value.charAt(position);
            int runEnd = position;
            while (runEnd < value.length() && value.charAt(runEnd) == currentChar) {
                runEnd++;
            }
            int runLength = runEnd - position;
            int keep = (runLength >= 3) ? 1 : runLength;
            for (int i = 0; i < keep; i++) {
                output.append(currentChar);
            }
            position = runEnd;
        }
        return output.toString();
    }

    /**
     * Fold a string to a comparison-friendly form: lowercase, NFKD-decompose, remove what
     * [ProfanityFilter2.diacriticPattern] matches and map each character through
     * [ProfanityFilter2.leetSubstitutions].
     */
    public static String normalizeForSearch(String string) {
        // Lowercase first so that decomposition and the table see lowercase text. Locale.ROOT
        // keeps locale rules such as Turkish dotless i out of the result.
        String lowercased = string.toLowerCase(Locale.ROOT);

        // NFKD splits accented letters into a base letter plus a combining mark, and maps
        // compatibility forms such as full-width letters to plain ones.
        String decomposed = Normalizer.normalize(lowercased, Normalizer.Form.NFKD);
        String denoised = ProfanityFilter2.diacriticPattern.h(decomposed, "");

        // Map each character through the substitution table, keeping unmapped ones
        StringBuilder deleeted = new StringBuilder(denoised.length());
        int length = denoised.length();
        int i = 0;
        while (i < length) {
            char ch = denoised.charAt(i);
            // One char goes in and one char comes out, so this step never changes the length.
            Character replacement = (Character) ProfanityFilter2.leetSubstitutions.get(ch);
            deleeted.append((replacement != null) ? replacement.charValue() : ch);
            i++;
        }

        return deleeted.toString();
    }
}
