/*
 * Orders StyleCache entries by ascending id and keeps a NodeBuffer in step with this group. The
 * constructor installs itself as the buffer's comparator. Change callbacks push the buffer's
 * current value when that buffer itself changes, and copy the child count into the buffer.
 * findNewest picks, from a list, the matching entry whose owner has the highest order-change
 * sequence.
 */
package unnamed;

import java.util.Comparator;

public final class ChildOrderComparator extends NodeGroup implements NodeObserver, Comparator {
    public final NodeBuffer node;

    public ChildOrderComparator(NodeBuffer nodeBuffer) {
        this.node = nodeBuffer;
        // Registering here means the buffer uses this instance as soon as it is constructed.
        nodeBuffer.comparator = this;
    }

    @Override
    public final BufferNode createNode() {
        return new StyleCache();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        StyleCache styleCache = (StyleCache) obj;
        StyleCache styleCache2 = (StyleCache) obj2;
        return Integer.compare(styleCache.getId(), styleCache2.getId());
    }

    @Override
    public final void onNodeChanged(BufferNode bufferNode) {
        // Changes to any other node are ignored.
        if (bufferNode == this.node) {
            update(this.node.current);
        }
    }

    @Override
    public final void onChildrenChanged() {
        this.node.setCount(this.children.size());
    }

    // Returns the entry with the highest sequence; id 0 matches every entry.
    public static StyleCache findNewest(ChildList list, int id) {
        StyleCache styleCache = null;
        if (list == null || list.size() == 0) {
            return null;
        }
        // A single item with id 0 is returned without its sequence being read.
        if (list.size() == 1 && id == 0) {
            return (StyleCache) list.items[0];
        }
        for (StyleCache styleCache2 : (Iterable<StyleCache>) list) {
            if (styleCache2 != null && (id == 0 || id == styleCache2.getId())) {
                // The strict less-than keeps the earlier entry on ties: for sequences 3, 5, 5 the
                // first entry with 5 wins.
                if (styleCache == null || ((StyleOwner) styleCache.owner).orderChangeEvent.sequence < ((StyleOwner) styleCache2.owner).orderChangeEvent.sequence) {
                    styleCache = styleCache2;
                }
            }
        }
        return styleCache;
    }
}
