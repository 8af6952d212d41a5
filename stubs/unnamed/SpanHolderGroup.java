package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

/** Stand-in for the resource-table library's entries of one type and configuration, by entry id (StyleCache). */
public final class SpanHolderGroup {
    public final TreeMap<Short, Object> entryMap = new TreeMap<>();

    /** The entries in id order; a present-only walk skips none here, as empty ids hold no entry. */
    public Iterator<Object> valueIterator(boolean skipNull) {
        return this.entryMap.values().iterator();
    }
}
