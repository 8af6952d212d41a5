/*
 * Holds the child list of an ordered source node for a container element. The constructor installs
 * a child comparator on the container. refresh copies the source's ordering kind into the low bits
 * of the container's level tracker. childForIndex resolves a child from an index, and
 * iterateChildren walks the children either raw or through a shared filter.
 */
package unnamed;

import java.util.Iterator;

public final class ChildListHolder extends ParentNodeList {
    public static final ElementFilter DEFAULT_FILTER = new ElementFilter((byte) 5);
    public final ContainerElement owner;

    public ChildListHolder(ContainerElement container, OrderedNode parent) {
        super(container.context, parent, ChainedStreamNode.tag);
        this.owner = container;
        // The container's comparator is replaced by one bound to this holder, so the container
        // compares children through this list.
        container.comparator =
                new ChildComparator(this, (byte) 6);
    }

    @Override
    public final void releaseChild(BufferNode node) {
        ((ChainedStreamNode) node).setChild(null);
    }

    @Override
    public final void refresh() {
        super.refresh();
        LevelTracker tracker = owner.levelTracker;
        byte flags;
        NodeFactory2 factory = ((OrderedNode) source).ordering;
        if (factory == OrderedChild.PRIMARY) {
            flags = 2;
        } else {
            flags = (factory == OrderedChild.INDEXED) ? (byte) 1 : 0;
        }
        // Only the two low bits change. PRIMARY gives 2, INDEXED gives 1 and any other ordering
        // gives 0. For example, a tracker value of 0b1110 with INDEXED ordering becomes 0b1100 | 1
        // = 0b1101.
        tracker.setFlags((byte) (tracker.get() & ~0b11 | flags));
    }

    @Override
    public final NodeSource sourceNode() {
        return ((OrderedNode) source);
    }

    // With indexed ordering, maps the requested index to the position of the child carrying it.
    public final ChainedStreamNode childForIndex(int index) {
        NodeSource source = this.source;
        NodeFactory2 factory = ((OrderedNode) source).ordering;
        IndexedFactory indexed = OrderedChild.INDEXED;
        if (factory == indexed && ((OrderedNode) source).ordering == indexed) {
            NodeGroup group = (OrderedNode) source;
            int size = group.children.size();
            int position = 0;
            while (true) {
                if (position >= size) {
                    // If no child carries the requested index, -1 is what childAt receives.
                    index = -1;
                    break;
                }
                // This is a linear scan, so the first child whose index() matches wins.
                if (index == ((OrderedChild) group.childAt(position)).index()) {
                    index = position;
                    break;
                }
                position++;
            }
        }
        // With any ordering other than INDEXED, the argument is used directly as a position.
        return (ChainedStreamNode) childAt(index);
    }

    /**
     * Returns the plain child iterator when filtered is false. Otherwise the iterator passes only
     * children accepted by DEFAULT_FILTER.
     */
    public final Iterator iterateChildren(boolean filtered) {
        if (!filtered) {
            return children.iterator();
        }
        ElementFilter pred = DEFAULT_FILTER;
        ChildList list = this.children;
        Iterator iter = list.iterator();
        return IteratorUtils.filter(iter, pred);
    }
}
