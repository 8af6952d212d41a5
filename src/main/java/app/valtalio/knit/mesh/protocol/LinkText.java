package app.valtalio.knit.mesh.protocol;

import kotlin.text.CharCategory;
import kotlin.text.Regex;
import unnamed.StringSearch;

/**
 * Sanitizes untrusted text for one-line display: whitespace runs are collapsed to a single space,
 * ISO control characters and Unicode format characters are dropped, leading blanks are trimmed, and
 * the result is capped at a maximum length.
 */
public final class LinkText {
    public static final int $stable = 0;

    public static final LinkText INSTANCE = new LinkText();
    private static final Regex WHITESPACE = new Regex("\\s+");
    private LinkText() {}

    /** Collapses whitespace, drops control and format characters and caps the result at {@code maxChars}. */
    public final String clean(String s, int maxChars) {
        // Collapsing first turns tabs and newlines into plain spaces, so the control-character
        // filter below never deletes them and joins adjacent words.
        String collapsed = WHITESPACE.replace(s, " ");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < collapsed.length(); i++) {
            char c = collapsed.charAt(i);
            if (Character.isISOControl(c)) continue;
            if (CharCategory.Companion.valueOf(Character.getType(c)) == CharCategory.FORMAT) continue;
            out.append(c);
        }
        // Trimming runs after filtering, so text that began with dropped characters and then a
        // space still loses the leading space.
        String t = StringSearch.trimStart(out.toString()).toString();
        if (t.length() <= maxChars) return t;
        // Cap on a UTF-16 boundary so an astral char is never split into two lone surrogates.
        int cut = maxChars;
        // When the char just inside the cap is a high surrogate, its low half lies past the cap,
        // so the cut moves back by one and the result can be maxChars minus 1 long. A maxChars of
        // 0 or below reaches charAt with a negative index and throws.
        if (Character.isHighSurrogate(t.charAt(cut - 1))) cut -= 1;
        // Trailing blanks are trimmed after cutting, so a cut that lands right after a space does
        // not leave one at the end.
        return StringSearch.trimEnd(t.substring(0, cut)).toString();
    }
}
