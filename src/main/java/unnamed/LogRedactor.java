/*
 * Rewrites log text. redact runs an ordered list of regex replacements, cuts the result to 300
 * characters with a count of the dropped ones, then masks known secrets as "[name]". formatLines
 * and formatLinesWith split the input into lines, pass each line through a transform object and
 * rejoin them with "\n". formatTrace is formatLinesWith with KnownSecrets.EMPTY.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Redacts sensitive content in log text and formats multi-line text line by line.
 */
public final class LogRedactor {

    public static final List CAUSE_PREFIXES =
            CollectionHelpers.listOf(new String[]{"Caused by: ", "Suppressed: "});

    public static final TextPattern IDENTIFIER_PATTERN;

    /** Pattern and replacement pairs, applied in order by {@link #redact}. */
    public static final List REDACTION_RULES;

    static {
        // Matches dotted identifiers such as java.lang.String, where each segment starts with a
        // letter, '_' or '$'.
        IDENTIFIER_PATTERN = new TextPattern("[A-Za-z_$][\\w$]*(?:\\.[A-Za-z_$][\\w$]*)*");
        REDACTION_RULES = CollectionHelpers.listOf(new ValuePair[]{
                new ValuePair(new TextPattern("\\beng\\.[A-Za-z0-9_.-]+\\.\\d+\\b"), new HexTransformer((byte) 24)), new ValuePair(new TextPattern("\\b(content|file)://\\S*"), new HexTransformer((byte) 26)), new ValuePair(new TextPattern("\\b((?i:wss?|https?))://([A-Za-z0-9.\\-:\\[\\]]+)(\\S*)"), new HexTransformer((byte) 27)), new ValuePair(new TextPattern("(?<![\\w/])/(?:data|storage|sdcard|mnt)/\\S*"), new HexTransformer((byte) 28)), new ValuePair(new TextPattern("\\b\\d{5}(?:\\s+\\d{5}){3,}\\b"), new HexTransformer((byte) 29)), new ValuePair(new TextPattern("\\bg-[0-9a-f]{24}\\b"), new Factory((byte) 0)), new ValuePair(new TextPattern("(?<![abcdefghijklmnopqrstuvwxyz234567])[abcdefghijklmnopqrstuvwxyz234567]{26}(?![abcdefghijklmnopqrstuvwxyz234567])"), new Factory((byte) 1)), new ValuePair(new TextPattern("\\b[0-9a-fA-F]{16,}\\b"), new Factory((byte) 2)), new ValuePair(new TextPattern("\\b[A-Za-z0-9+/]{24,}={0,2}"), new Factory((byte) 3)), new ValuePair(new TextPattern("\\S*[^\\p{ASCII}]\\S*"), new Factory((byte) 4))});
    }

    public static String formatLines(String input) throws IOException {
        HexTransformer transform = new HexTransformer((byte) 25);
        // Joins the lines of the input with "\n", transforming each line.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = new LineIterator(input);
        int count = 0;
        while (iterator.hasNext()) {
            Object line = iterator.next();
            // The separator goes before every line except the first, so the result never ends with
            // a newline.
            if (++count > 1) {
                builder.append("\n");
            }
            JoinHelpers.appendElement(builder, line, transform);
        }
        return builder.toString();
    }

    public static boolean isStackFrameLine(String trimmed) {
        String t = StringSearch.trim(trimmed).toString();
        // For example, "  ... 12 more" trims to "... 12 more" and returns true, while a line of
        // just "at " trims to "at" and returns false.
        return BytesKt.startsWith(t, "at ", false) || (BytesKt.startsWith(t, "... ", false) && BytesKt.endsWith(t, " more", false));
    }

    public static String formatLinesWith(String input, KnownSecrets knownSecrets) throws IOException {
        Dispatcher transform = new Dispatcher(knownSecrets, (byte) 17);
        // Joins the lines of the input with "\n", transforming each line.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = new LineIterator(input);
        int count = 0;
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (++count > 1) {
                builder.append("\n");
            }
            JoinHelpers.appendElement(builder, line, transform);
        }
        return builder.toString();
    }

    public static String formatTrace(String stackTrace) throws IOException {
        return formatLinesWith(stackTrace, KnownSecrets.EMPTY);
    }

    public static String redact(String input, KnownSecrets knownSecrets) {
        String current = input;
        for (Iterator<?> it = REDACTION_RULES.iterator(); it.hasNext(); ) {
            ValuePair rule = (ValuePair) it.next();
            TextPattern pattern = (TextPattern) rule.first;
            Mapper2 transform = (Mapper2) rule.second;
            // Each rule runs on the output of the rules before it, so reordering REDACTION_RULES
            // can change which rule claims a span.
            current = pattern.replaceWith(current, transform);
        }
        // For example, a 450-character result becomes its first 300 characters plus "...(+150)",
        // while exactly 300 characters stays whole.
        if (current.length() > 300) {
            String source = current;
            String prefix = StringSearch.take(300, source);
            int size = source.length();
            current = prefix + "...(+" + (size - 300) + ")";
        }
        TextPattern secretsPattern = knownSecrets.pattern;
        if (secretsPattern == null) {
            return current;
        }
        return secretsPattern.replaceAllText(current, "[name]");
    }
}
