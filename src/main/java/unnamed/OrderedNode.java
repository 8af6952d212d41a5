/*
 * Prunes a node's child list down to the children that are not empty. collectVisibleIndices
 * gathers the resolved index of each such child. rebalanceChildren first re-sorts an ORDERED
 * parent's storage, then invalidates this node and applies the callback. It then releases the
 * slots between kept indices, cuts everything after the last kept index and records the new child
 * count.
 */
package unnamed;

public final class OrderedNode
extends BaseNode {
    public OrderedNode(final NodeOwner owner) {
        super(owner);
    }

    /**
     * Each child must be a ChainedStreamNode; empty children are skipped.
     */
    public static ChildList collectVisibleIndices(final ChildListHolder childListHolder) {
        final int size = childListHolder.children.size();
        final ChildList childList = new ChildList(size);
        int i = 0;
        while (i < size) {
            final ChainedStreamNode node = (ChainedStreamNode) childListHolder.childAt(i);
            if (!node.isEmpty()) {
                childList.add(Integer.valueOf(node.resolveIndex()));
            }
            ++i;
        }
        return childList;
    }

    public final void rebalanceChildren(final ChildListHolder childListHolder, final NodeFactory2 callback) {
        if (childListHolder.isEmpty()) {
            this.applyCallback(callback);
            return;
        }
        final BaseNode parent = childListHolder.parent;
        // The parent must be an OrderedNode, or this cast throws.
        if (((OrderedNode) parent).kind == NodeKind.ORDERED) {
            final AttributeList attributeList = (OrderedNode) parent;
            final KindComparator e = CachedIcons.kindComparator;
            if (attributeList.childStorage.size() >= 2) {
                final ChildList childStorage = attributeList.childStorage;
                if (childListHolder == childStorage) {
                    ProtoSerialization.throwIllegalArgumentMessage("swappable == this");
                    return;
                }
                if (childStorage.sortWith(e, new ChildComparator(childListHolder, (byte)15))) {
                    // Indices are renumbered only when the sort reports a change.
                    attributeList.reindexFrom(0);
                }
            }
        }
        final ChildList value = collectVisibleIndices(childListHolder);
        final int count = value.count;
        // With no non-empty child, count is 0, nothing is kept and the whole tail is cut.
        final int intValue = count == 0 ? -1 : (Integer) value.items[count - 1];
        this.invalidate();
        this.applyCallback(callback);
        int n = 0;
        // For kept indices [2,5] this releases slots 1, 3 and 4, then truncates to length 6; slot
        // 0 is never released here.
        for (int i = 0; i < count; ++i) {
            final int intValue2 = (Integer) value.items[i];
            while (++n < intValue2) {
                childListHolder.releaseChild(n);
            }
            n = intValue2;
        }
        childListHolder.truncate(intValue + 1, false);
        this.setChildCount(childListHolder.children.size());
    }
}
