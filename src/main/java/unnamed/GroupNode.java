/*
 * A group node whose children are AttributeEntry objects, working with an AttributeContainer
 * component that holds three cursors and a stride. Removing a child clears any cursor pointing at
 * it, unlinks it, releases its name, value and type references, and updates its layout. Sorting
 * rewinds all three cursors once the superclass sort succeeds. write lays the children out in
 * slots of stride bytes each. Lookup by name prefers an entry with id 0, while lookup by id never
 * matches 0.
 */
package unnamed;

import java.util.Comparator;

public final class GroupNode extends AbstractGroupNode {
    public GroupNode(NodeFactory2 factory, IntField field) {
        super(factory, field);
    }

    @Override
    public final void onChildRemoved(BufferNode child) {
        AttributeEntry entry = (AttributeEntry) child;
        // The AttributeContainer component is dereferenced without a null check, so it must be
        // present whenever a child is removed.
        AttributeContainer container = (AttributeContainer) findComponent(AttributeContainer.class);
        AttributeCursor cursor = null;

        // Cursors are checked in the order A, B, C, and only the first one holding this entry is
        // reset, with its position set to -1.
        if (container.cursorA.currentAttribute == entry) {
            cursor = container.cursorA;
        } else if (container.cursorB.currentAttribute == entry) {
            cursor = container.cursorB;
        } else if (container.cursorC.currentAttribute == entry) {
            cursor = container.cursorC;
        }

        if (cursor != null) {
            cursor.currentAttribute = null;
            cursor.setAttributePosition(-1);
        }

        entry.detach();

        AttributeLink link = entry.link;
        if (link != null) {
            entry.link = null;
            link.entries.remove(entry);
        }

        // Each reference is released before its field is nulled, so the entry ends up holding none
        // of the three.
        entry.releaseRef(entry.nameRef);
        entry.releaseRef(entry.valueRef);
        entry.releaseRef(entry.typeRef);
        entry.nameRef = null;
        entry.valueRef = null;
        entry.typeRef = null;

        entry.updateLayout(entry.getSize());
    }

    @Override
    public final void write(ByteStream byteStream) {
        int count = childCount.get();
        // The size is brought in line with the count before the zero check, so a count of 0 still
        // resizes the children to empty.
        ensureSize(count);
        if (count == 0) return;

        int stride = ((AttributeContainer) findComponent(AttributeContainer.class)).stride.get();

        // every entry is written into a slot of the same fixed size
        for (int i = 0; i < count; i++) {
            AttributeEntry entry = (AttributeEntry) getChild(i);
            // Each entry gets stride minus 12 as its width. For example, a stride of 40 gives a
            // width of 28.
            entry.setWidth(stride - 12);
            int offset = byteStream.position;
            entry.writeTo(byteStream);
            // The position jumps to the slot start plus stride, however much writeTo wrote. For
            // example, with offset 100 and stride 40 the next entry starts at 140.
            byteStream.setPosition(offset + stride);
        }
    }

    @Override
    public final void ensureSize(int count) {
        // Nothing changes when the children already number count. Otherwise the count field is
        // updated first, then the children are resized.
        if (count == children.size()) return;
        childCount.set(count);
        resizeChildren(count, false);
    }

    @Override
    public final boolean sortChildren(Comparator comparator) {
        // The three cursors are only rewound when the superclass sort returns true.
        if (!super.sortChildren(comparator)) return false;
        AttributeContainer container = (AttributeContainer) findComponent(AttributeContainer.class);
        container.cursorA.rewindToAttribute();
        container.cursorB.rewindToAttribute();
        container.cursorC.rewindToAttribute();
        return true;
    }

    public final AttributeEntry findChildByName(String name) {
        int size = children.size();
        AttributeEntry result = null;
        for (int i = 0; i < size; i++) {
            AttributeEntry entry = (AttributeEntry) getChild(i);
            if (entry.matchesName(name)) {
                // An entry with id 0 is returned at once. Otherwise the last matching entry wins.
                // For names matching [id 5, id 0] the id 0 entry is returned, and for [id 5, id 7]
                // the id 7 entry is.
                if (entry.getId() == 0) return entry;
                result = entry;
            }
        }
        return result;
    }

    public final AttributeEntry findChildById(int id) {
        // An id of 0 never matches any child.
        if (id == 0) return null;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            AttributeEntry entry = (AttributeEntry) getChild(i);
            if (id == entry.getId()) return entry;
        }
        return null;
    }
}
