/*
 * Parses one tab-separated text line into a pair. The pair holds the line's first field and a
 * LocalizedEmoji built from the second field plus the space-separated words of an optional third
 * field. Lines that cannot be used return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventMapper implements Logger2 {
    public final byte kind;

    public EventMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object map(Object obj) {
        // Only kind 14 is created in this version (SuspendTask3 15: one line of a language's emoji names file,
        // "emoji<tab>name<tab>keywords"); the other kinds wait in the piece EventMapper.2.java.
        String str = (String) obj;
        str.getClass();
        List list = null;
        // Blank lines are skipped. Lines starting with # are also skipped unless they contain a
        // tab, so a tab-bearing line that begins with # is still parsed.
        if (!StringRemovers.isBlank(str) && (!StringMatcher.startsWith(str, "#", false) || StringRemovers.containsChar(str, '\t'))) {
            // A trailing carriage return is dropped before splitting on tabs. Only the first three
            // parts are read after that.
            List parts = StringRemovers.split$default(StringRemovers.trimEnd(str, '\r'), new char[]{'\t'}, 3, 2);
            // The line needs at least two parts, and the first two must be non-empty. Otherwise it
            // yields null.
            if (parts.size() >= 2 && ((CharSequence) parts.get(0)).length() != 0 && ((CharSequence) parts.get(1)).length() != 0) {
                String str2 = (String) CollectionUtils.getOrNull(2, parts);
                if (str2 != null) {
                    // Runs of spaces produce empty tokens, which the loop drops, so "a  b" gives
                    // [a, b].
                    Iterable iterable = StringRemovers.split$default(str2, new char[]{' '}, 0, 6);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object token : iterable) {
                        if (((String) token).length() > 0) {
                            arrayList.add(token);
                        }
                    }
                    list = arrayList;
                }
                // Without a third part, the word list is the shared empty list rather than null.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                Pair2 entry = new Pair2(parts.get(0), new LocalizedEmoji((String) parts.get(1), list));
                return entry;
            }
        }
        return null;
    }
}
