/*
 * Pairs a fixed slotCount with a replaceable items list that starts as EmptyList.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class IndexedList {
    public List items;
    public final int slotCount;

    public IndexedList(int slotCount) {
        this.slotCount = slotCount;
        this.items = EmptyList.INSTANCE;
    }
}
