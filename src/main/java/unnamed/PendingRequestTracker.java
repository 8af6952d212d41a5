/*
 * Holds an insertion-ordered map of entries and a completed flag. Once markCompleted sets the
 * flag, nothing in this class clears it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PendingRequestTracker {
    public boolean completed;
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final LinkedHashMap getEntries() {
        return this.entries;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final void markCompleted() {
        this.completed = true;
    }
}
