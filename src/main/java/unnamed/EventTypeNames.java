/*
 * Maps an event type number to its RecordType constant's name in lowercase, or to a "type-"
 * prefixed form when none matches.
 */
package unnamed;

import java.util.Locale;

public final class EventTypeNames {
    public static String nameOf(int type) {
        // The cast keeps only the low byte, so 257 looks up the same constant as 1.
        RecordType event = RecordType.fromByte((byte) type);
        if (event != null) {
            String name = event.name();
            if (name != null) {
                String lowerCase = name.toLowerCase(Locale.ROOT);
                return lowerCase;
            }
        }
        return Utils.formatIntPrefix(type, "type-");
    }
}
