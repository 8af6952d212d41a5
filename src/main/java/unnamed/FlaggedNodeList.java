/*
 * List of flagged nodes that keeps each node beside its linked node after sorting. Setting a flag
 * always stores true, and sortAndRefresh realigns nodes and refreshes the host when anything
 * moved. The list's extent is its size times the extent of its first child.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

public final class FlaggedNodeList extends NodeListBase {
    @Override
    public final void setFlagged(int i, boolean z) {
        // The z argument is ignored, so the index is always marked flagged and callers cannot
        // clear a flag through this list.
        super.setFlagged(i, true);
    }

    @Override
    public final boolean sortAndRefresh(Comparator comparator) {
        boolean sorted = super.sortAndRefresh(comparator);
        Iterator iterator = nodeIterator();
        boolean moved = false;
        while (iterator.hasNext()) {
            FlaggedNode rm = (FlaggedNode) iterator.next();
            Child linked = rm.linkedNode();
            // A node whose linked child sits at another position is moved to that child's
            // position.
            if (linked != null && linked.position != rm.position) {
                moveNode(linked.position, rm);
                moved = true;
            }
        }
        if (moved) {
            ((NodeConfig) requireService(NodeConfig.class)).host.refresh();
        }
        // The second sort runs only after a move, and the result is true if either sort reported
        // true.
        if (moved && super.sortAndRefresh(comparator)) {
            sorted = true;
        }
        applyFrom(0, new ElementFilter((byte) 10));
        return sorted;
    }

    @Override
    public final int computeExtent() {
        int size = this.children.size();
        if (size != 0) {
            // Assumes equal child extents: 3 children whose first child has extent 4 give 12, and
            // an empty list gives 0.
            return size * ((FlaggedNode) childAt(0)).computeExtent();
        }
        return size;
    }

    public FlaggedNodeList(NodeFactory2 factory, IntField field) {
        super(factory, field);
    }
}
