/*
 * Builds crash report file names from a timestamp and a trigger string: the timestamp is formatted
 * in the system default time zone as yyyyMMdd-HHmm, and the trigger is cut by StringSearch.cutAt
 * and sanitized for use in a file name.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class CrashReportFiles {

    public static final kotlin.text.Regex FILENAME_SANITIZER = new kotlin.text.Regex("[^A-Za-z0-9._-]");
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd-HHmm", Locale.ROOT);

    public static String createFileName(long timeMillis, String trigger) {
        ZoneId zoneId = ZoneId.systemDefault();
        zoneId.getClass();
        Instant instant = Instant.ofEpochMilli(timeMillis);
        String datePart = instant.atZone(zoneId).format(TIMESTAMP_FORMAT);
        // Every character other than ASCII letters, digits, dot, underscore and hyphen becomes a
        // hyphen, so a trigger containing a slash or colon yields hyphens in its place.
        String cleaned = FILENAME_SANITIZER.replace(
                StringSearch.cutAt(trigger, ' ', trigger),
                "-"
        );
        // A blank result is replaced with unknown so the trigger segment of the name is not left
        // empty.
        if (StringSearch.isBlank(cleaned)) {
            cleaned = "unknown";
        }
        return StringFormat.concat("knit-crash-", cleaned, "-", datePart, ".txt");
    }
}
