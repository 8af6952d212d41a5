/*
 * Pairs a name with an ItemList2, which getItems exposes as a List.
 */
package unnamed;

import java.util.List;

public final class NamedList {
    public final String name;
    public final ItemList2 items;

    public NamedList(String name, ItemList2 items) {
        // A null items argument fails here with NullPointerException. A null name is accepted.
        items.getClass();
        this.name = name;
        this.items = items;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.items;
    }
}
