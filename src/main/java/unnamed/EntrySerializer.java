/*
 * Converts between a map of String keys to numbers and a set of key|number strings, and fixes two
 * constants at class initialization. serializeEntries writes the key, '|' and the value's
 * longValue into a LinkedHashSet in map iteration order; parseEntries reads such strings back into
 * a map through MapBuilders.v0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class EntrySerializer {
    public static final int minBound;
    public static final int timeZoneOffsetMillis;

    static {
        int i = MessageLimits.k0;
        // Derived once from MessageCodec and MessageLimits values when the class is initialized.
        minBound = Math.min(MessageCodec.intFieldOverhead - 12, i - MessageCodec.flagSizeDelta) - 51;
        // 82800000 ms is 23 hours.
        timeZoneOffsetMillis = 82800000;
    }

    // Parses "key|number" strings; entries without a separator or a valid number are skipped.
    public static final Map parseEntries(Set set) {
        ArrayList list = new ArrayList<>();
        for (String s : (Iterable<String>) set) {
            int separator = StringSearch.W(s, '|', 0, 6);
            Pair2 entry = null;
            // A separator at index 0 is rejected along with a negative index, so a key is never
            // empty: 'a|5' is kept, '|5' is dropped.
            if (separator > 0) {
                Long value = NumberParsing.L(10, s.substring(separator + 1));
                if (value != null) {
                    entry = new Pair2(s.substring(0, separator), value);
                }
            }
            if (entry != null) {
                list.add(entry);
            }
        }
        return MapBuilders.v0(list);
    }

    public static final LinkedHashSet serializeEntries(Map map) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Casts per entry, so a non-String key or a non-Number value throws
            // ClassCastException.
            linkedHashSet.add((String) entry.getKey() + "|" + ((Number) entry.getValue()).longValue());
        }
        return linkedHashSet;
    }
}
