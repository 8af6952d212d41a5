/*
 * Keeps a list of leveled items in step with an integer count field, in both directions. The
 * constructor makes the list the field's listener, so a change to the field resizes the list
 * through ensureSize, and syncCount writes the list size back into the field. Items are created as
 * LeveledItem and compared by level, and selectBest chooses among them by payload priority.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

public final class LeveledItemList extends AbstractItemList implements FieldListener, Comparator {

    public final IntField queue;

    public LeveledItemList(IntField queue) {
        this.queue = queue;
        // Assigning the listener field replaces any listener set earlier, so only this list is
        // told about changes to queue.
        queue.listener = this;
    }

    @Override
    public final ChainedNode createItem() {
        return new LeveledItem();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        LeveledItem a = (LeveledItem) o1;
        LeveledItem b = (LeveledItem) o2;
        return Integer.compare(a.level(), b.level());
    }

    @Override
    public final void syncCount() {
        int size = this.items.size();
        this.queue.setValue(size);
    }

    @Override
    public final void onFieldChanged(ChainedNode n) {
        IntField q = this.queue;
        // Only a change to queue itself resizes the list; notifications about other nodes are
        // ignored.
        if (n == q) {
            this.ensureSize(q.value);
        }
    }

    // Picks the item with the highest priority, optionally restricted to one level (0 means any).
    public static LeveledItem selectBest(ArrayBag source, int level) {
        // A null or empty bag yields null, and so does a bag in which no non-null item passes the
        // level filter.
        if (source != null && source.size() != 0) {
            // Shortcut: a single element with no level filter is returned as is, without checking
            // it for null or looking at its priority.
            if (source.size() == 1 && level == 0) {
                return (LeveledItem) source.elements[0];
            } else {
                LeveledItem best = null;
                Iterator iterator = source.iterator();
                while (true) {
                    while (true) {
                        while (true) {
                            if (!iterator.hasNext()) {
                                return best;
                            }
                            LeveledItem item = (LeveledItem) iterator.next();
                            if (item != null && (level == 0 || level == item.level())) {
                                if (best != null) {
                                    ItemPayload tx1 = (ItemPayload) item.payload;
                                    ItemPayload tx2 = (ItemPayload) best.payload;
                                    // Only a strictly higher priority replaces best, so on ties
                                    // the earliest item wins; priorities 3, 5, 5 select the second
                                    // item.
                                    if (tx1.priority.value <= tx2.priority.value) {
                                        continue;
                                    }
                                }

                                best = item;
                            }
                        }
                    }
                }
            }
        } else {
            return null;
        }
    }
}
