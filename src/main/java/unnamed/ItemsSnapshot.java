/*
 * Immutable holder for a timestamp, an enabled flag and a list of items. The list is kept as
 * passed, so later changes by the caller show through getItems.
 */
package unnamed;

import java.util.List;

public final class ItemsSnapshot {

    public final long timestamp;
    public final boolean enabled;
    public final List items;

    public ItemsSnapshot(long timestamp, List items, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
