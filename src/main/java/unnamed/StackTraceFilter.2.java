package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * The rest of StackTraceFilter: the rule-based redaction (sanitizeWith, redact, sanitizeDefault) over a
 * RedactionConfig and its line formatter RedactionFormatter, which no file of this version declares, and which
 * no file of this version calls (only the piece TaskDispatcher4.2.java names a fallback, sanitizeFallback).
 */
final class StackTraceFilterRedaction {
    public static String sanitizeWith(String raw, RedactionConfig config) throws IOException {
        config.getClass();
        int mask = 0x1e;
        // The config-bound formatter, kind 25, formats every line.
        RedactionFormatter formatter = new RedactionFormatter(config, (byte) 25);

        // default-argument mask; the formatter is always kept
        if ((mask & 0x20) != 0) { formatter = null; }

        StringBuilder sb = new StringBuilder("");
        Iterator itr = new LineIterator(raw);
        int count = 0;

        while (itr.hasNext()) {
            Object next = itr.next();
            count++;
            if (count > 1) {
                sb.append("\n");
            }
            ChatTransferSupport.appendValue(sb, next, formatter);
        }

        sb.append("");

        String str = sb.toString();
        return str;
    }

    public static String redact(String value, RedactionConfig config) {

        // Rules apply in list order, each to the previous result.
        Iterator itr = REDACTION_RULES.iterator();

        while (itr.hasNext()) {
            Pair2 rule = (Pair2) itr.next();
            Regex pattern = (Regex) rule.first;
            Logger2 replacement = (Logger2) rule.second;
            value = pattern.replaceWith(value, replacement);
        }

        // Truncation happens after redaction. For example, 350 chars become the first 300 plus
        // "...(+50)".
        if (value.length() > 300) {
            String head = StringRemovers.prefix(300, value);
            int extra = value.length() - 300;
            String suffix = "...(+" + extra + ")";
            value = head + suffix;
        }

        // Name masking runs on the already truncated text. A null pattern leaves the text as is.
        Regex namePattern = config.pattern;
        return namePattern == null
                ? value
                : namePattern.replaceAll(value, "[name]");
    }

    /**
     * Same as sanitizeWith, using RedactionConfig.DEFAULT.
     */
    public static String sanitizeDefault(String raw) throws IOException {
        RedactionConfig config = RedactionConfig.DEFAULT;
        return sanitizeWith(raw, config);
    }

}
