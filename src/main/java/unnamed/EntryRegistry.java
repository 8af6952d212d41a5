/*
 * Holds an insertion-ordered map of entries together with a closed flag, which starts false and
 * which close() sets to true.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public boolean closed;

    public EntryRegistry() {
    }

    public final LinkedHashMap getEntries() {
        return this.entries;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final void close() {
        this.closed = true;
    }
}
