/*
 * Holds a list and a boolean, both set once in the constructor and read back through plain
 * getters. The list reference is kept as passed.
 */
package unnamed;

import java.util.List;

public final class ItemsWithFlag {
    public final List items;
    public final boolean enabled;

    public ItemsWithFlag(List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
