/*
 * Keeps a markup node's children in a ChildStorage, and the methods here that touch storage do so
 * while holding the group's own lock. Children added get this group as parent, and newElement and
 * newLeaf create and attach a child in one call.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeGroup extends MarkupNode implements Container, Iterable, IndexedCollection {
    /**
     * Shared empty sentinel; addChild swaps in a fresh ChildStorage before the first add, so the
     * shared instance itself is never added to.
     */
    public static final EmptyArrayCollection EMPTY_STORAGE = ChildStorage.EMPTY;
    // Size at the last compaction; storage is compacted after 1000 further additions.
    public int lastCompactSize;
    public ChildStorage storage = NodeGroup.EMPTY_STORAGE;

    @Override
    public final Object get(int i) {
        MarkupNode node;
        synchronized (this) {
            // Reads the backing array directly, so i is bounded by the array's length rather than
            // by size().
            node = (MarkupNode) this.storage.array[i];
        }
        return node;
    }

    @Override
    public final Iterator iterator() {
        return new NonNullIterator(this);
    }

    public final void addChild(MarkupNode markupNode) {
        // Adding a group to itself is ignored rather than making it its own child.
        if (markupNode == this) {
            return;
        }
        synchronized (this) {
            ChildStorage childStorage = this.storage;
            if (childStorage == EMPTY_STORAGE) {
                childStorage = new ChildStorage(0);
                this.storage = childStorage;
            }
            // A node already present is rejected with IllegalArgumentException before its parent
            // is set, so a rejected node keeps its old parent.
            if (childStorage.containsItem(markupNode)) {
                throw new IllegalArgumentException("Duplicate node: " + markupNode);
            }
            this.storage.add(markupNode);
            if (this != markupNode) {
                markupNode.parent = this;
            }
            // Compacts once size has grown by more than 1000 since the last compaction: from
            // lastCompactSize 0, the add that brings size to 1001 triggers it, and the size after
            // compaction becomes the new base.
            if (this.storage.size() - this.lastCompactSize > 1000) {
                this.storage.compact();
                this.lastCompactSize = this.storage.size();
            }
        }
    }

    public void onChildrenChanged() {
    }

    public Element2 newElement() {
        Element2 element2 = new Element2();
        addChild(element2);
        return element2;
    }

    @Override
    public final int size() {
        synchronized (this) {
            return this.storage.size();
        }
    }

    public LeafNode newLeaf() {
        LeafNode leafNode = new LeafNode();
        addChild(leafNode);
        return leafNode;
    }
}
