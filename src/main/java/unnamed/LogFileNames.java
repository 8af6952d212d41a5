/*
 * The name takes the form prefix-word-stamp.ext. Flags bit 8 picks the crash prefix and bit 16 the
 * txt extension, and the stamp is the time in the system default zone.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Builds timestamped crash and field-log file names. */
public abstract class LogFileNames {
    /**
     * Locale.ROOT keeps the formatted stamp independent of the device's locale.
     */
    public static final DateTimeFormatter STAMP_FORMAT =
            DateTimeFormatter.ofPattern("yyyyMMdd-HHmm", Locale.ROOT);
    public static final uy8 UNSAFE_CHARS = new uy8("[^A-Za-z0-9._-]");

    public static String buildLogFileName(long timestampMillis, String label, int flags) {
        ZoneId tz = ZoneId.systemDefault();
        tz.getClass();
        String prefix = (flags & 8) != 0 ? "meshapp-crash" : "meshapp-fieldlog";
        String ext = (flags & 16) != 0 ? "txt" : "log";
        String stamp = Instant.ofEpochMilli(timestampMillis).atZone(tz).format(STAMP_FORMAT);
        // Takes the label's text before its first space, with the whole label as the fallback
        // value.
        String firstWord = StringRemovers.textBefore(label, ' ', label);
        String safe = UNSAFE_CHARS.h(firstWord, "-");
        // A word that is blank after UNSAFE_CHARS.h becomes unknown. For example flags 24 give
        // meshapp-crash-word-stamp.txt, and flags 0 give meshapp-fieldlog-word-stamp.log.
        return Utils.concat(Strings.concat(prefix, "-", StringRemovers.isBlankText(safe) ? "unknown" : safe, "-", stamp), ".", ext);
    }
}
