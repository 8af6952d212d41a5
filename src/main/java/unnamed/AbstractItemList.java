/*
 * An abstract node container that registers itself as its own observer, so it receives its own
 * child events, and detaches children it is notified about by clearing their parent and index. It
 * can walk its children, truncate itself, and hand out a full or filtered iterator over them.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractItemList extends ParentNode implements FlowMarker {
    public AbstractItemList() {
        super(null);
        setObserver(this);
    }

    @Override
    public void onAttach(NodeVisitor nodeVisitor) {
        visitChildren(nodeVisitor);
    }

    @Override
    public final void onChildAdded(ChainedNode child) {
        // A detached child holds no parent and the index -1.
        child.setParent(null);
        child.setIndex(-1);
    }

    @Override
    public final void ensureSize(int i) {
        int size = this.children.size();
        // Children from position i to the end are detached before resize(i, false) runs; for
        // example, with 5 children and i = 3, children 3 and 4 are detached.
        for (int i2 = i; i2 < size; i2++) {
            onChildAdded(getChild(i2));
        }
        resize(i, false);
    }

    public final Iterator filteredIterator(boolean z) {
        NodeList nodeList = this.children;
        if (z) {
            return IteratorUtils.filter(nodeList.iterator(), new NodeFilter((byte) 4));
        }
        return nodeList.iterator();
    }
}
