/*
 * Helpers for stack-trace text: regexes for thread headers and dotted names, an ordered list of
 * ten pattern and formatter pairs, and a list of cause prefixes. sanitize rebuilds the input line
 * by line through ChatTransferSupport.appendValue with one ValueFormatter, joining the lines with
 * newlines. isStackFrame tests one trimmed line for frame shapes.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StackTraceFilter {

    public static final Regex THREAD_HEADER;

    /**
     * Dotted names such as java.lang.Thread, where each part starts with a letter, underscore or
     * dollar.
     */
    public static final Regex IDENTIFIER = new Regex("[A-Za-z_$][\\w$]*(?:\\.[A-Za-z_$][\\w$]*)*");

    public static final List REDACTION_RULES;

    static {
        // Matches a whole header line: a quoted name, an optional daemon marker, numeric prio and
        // tid, then one word, as in "main" prio=5 tid=1 Runnable.
        THREAD_HEADER = new Regex("^\"[^\"]*\"( daemon)? prio=\\d+ tid=\\d+ \\w+$");
        // listOf keeps this array order, so earlier patterns come first in REDACTION_RULES.
        Pair2[] rules = new Pair2[10];
        rules[0] = new Pair2(new Regex("\\beng\\.[A-Za-z0-9_.-]+\\.\\d+\\b"), new ValueFormatter((byte) 8));
        rules[1] = new Pair2(new Regex("\\b(content|file)://\\S*"), new ValueFormatter((byte) 10));
        // Three groups: the scheme (ws, wss, http or https, any case), the host with an optional
        // port or bracketed address, and the rest of the token.
        rules[2] = new Pair2(new Regex("\\b((?i:wss?|https?))://([A-Za-z0-9.\\-:\\[\\]]+)(\\S*)"), new ValueFormatter((byte) 11));
        rules[3] = new Pair2(new Regex("(?<![\\w/])/(?:data|storage|sdcard|mnt)/\\S*"), new ValueFormatter((byte) 12));
        rules[4] = new Pair2(new Regex("\\b\\d{5}(?:\\s+\\d{5}){3,}\\b"), new ValueFormatter((byte) 13));
        rules[5] = new Pair2(new Regex("\\bg-[0-9a-f]{24}\\b"), new ValueFormatter((byte) 14));
        // Exactly 26 characters drawn from a-z and 2-7. The lookarounds stop a longer run of those
        // characters from matching part of it.
        rules[6] = new Pair2(new Regex("(?<![abcdefghijklmnopqrstuvwxyz234567])[abcdefghijklmnopqrstuvwxyz234567]{26}(?![abcdefghijklmnopqrstuvwxyz234567])"), new ValueFormatter((byte) 15));
        // At least 16 hex digits between word boundaries.
        rules[7] = new Pair2(new Regex("\\b[0-9a-fA-F]{16,}\\b"), new ValueFormatter((byte) 16));
        // 24 or more characters from the base64 alphabet, followed by up to two padding signs.
        rules[8] = new Pair2(new Regex("\\b[A-Za-z0-9+/]{24,}={0,2}"), new ValueFormatter((byte) 17));
        // Takes a whole whitespace-free token that holds at least one non-ASCII character.
        rules[9] = new Pair2(new Regex("\\S*[^\\p{ASCII}]\\S*"), new ValueFormatter((byte) 18));

        REDACTION_RULES = EffectUtils.listOf(rules);
    }

    public static String sanitize(String raw) {
        try {
            ValueFormatter formatter = new ValueFormatter((byte) 9);
            // default-argument mask; the formatter is always kept
            int mask = 0x1e;
            if ((mask & 0x20) != 0) {
                formatter = null;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("");

            // lineSequence splits on \n, \r\n and \r, so the output uses \n only. An empty input
            // yields one empty line.
            Iterator itr = StringsKt.lineSequence(raw).iterator();
            int count = 0;

            while (itr.hasNext()) {
                Object next = itr.next();
                count++;
                // The separator goes before every line except the first, so "a\r\nb" becomes
                // "a\nb" with no trailing newline.
                if (count > 1) {
                    sb.append("\n");
                }
                ChatTransferSupport.appendValue(sb, next, formatter);
            }

            sb.append("");

            String str = sb.toString();

            return str;

        } catch (Throwable error) {
            // rethrowUnchecked throws the caught Throwable as it is, checked ones included. The
            // outer throw is never reached; it only ends the expression.
            throw rethrowUnchecked(error);
        }
    }

    public static boolean isStackFrame(final String text) {

        String str = StringRemovers.trim(text).toString();

        // && binds tighter than ||, so the " more" suffix is checked only for lines starting with
        // "... ". "at x.y" matches on its prefix alone, and "... 3 more" needs both parts.
        if (StringMatcher.startsWith(str, "at ", false) ||
                StringMatcher.startsWith(str, "native: #", false) ||
                StringMatcher.startsWith(str, "... ", false) &&
                        StringMatcher.endsWith(str, " more", false)) {
            return true;
        }

        return false;
    }

    /**
     * The prefixes that open nested cause and suppressed sections in printed Java traces.
     */
    public static final List CAUSE_PREFIXES = EffectUtils.listOf(new String[]{"Caused by: ", "Suppressed: "});

    /**
     * After erasure the cast to T does no runtime check, so any Throwable leaves here even though
     * the declared return type is RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
