/*
 * Mutable holder of a string-to-long map kept in insertion order, plus a closed flag that close
 * sets and nothing here clears.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>();
    public boolean closed;

    public final LinkedHashMap<String, Long> getEntries() {
        return this.entries;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final void close() {
        this.closed = true;
    }
}
