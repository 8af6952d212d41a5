/*
 * Holds TypedItem children read from a node stream, a name lookup built on demand, and a type tag
 * shared with related class entries. onAttach appends children while the next header has type 13
 * and a matching tag. resolveTypeTag finds the tag from an ancestor ClassEntry, the stored field
 * or the children. Reading, updating and invalidating all drop the name index until buildIndex
 * runs again.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public final class TypeIndex extends AbstractItemList implements Comparator {
    public byte typeTag;
    public HashMap indexByKey;

    @Override
    public final void onAttach(NodeVisitor inputStream) {
        int old;
        do {
            inputStream.getClass();
            TagHeader tagHeader = HeaderPacket.parse(inputStream);
            // Reading stops at the end of input or at the first header whose type is not 13.
            if (tagHeader == null || tagHeader.getType() != 13) {
                break;
            }
            final ItemHeader data = ItemHeader.read(inputStream);
            byte resolved = resolveTypeTag();
            // A child whose tag differs from a non-zero resolved tag ends reading; a resolved tag
            // of 0 means none is known yet, so any child is accepted.
            if (resolved != 0 && data.tag.get() != resolved) {
                break;
            }
            // The position is taken after both headers are parsed, so the loop goes on only when
            // the child's own read consumes input, and a read that consumes nothing ends the loop.
            old = inputStream.position;
            ((TypedItem) this.appendChild()).read(inputStream);
            // keep reading children while the stream still advances
        } while (inputStream.position > old);
        indexByKey = null;
    }

    @Override
    public final ChainedNode createBuilder() {
        byte typeTag = resolveTypeTag();
        TypedItem result = new TypedItem();
        ((ItemHeader) result.header).tag.set(typeTag);
        return result;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        final TypedItem first = (TypedItem) o1;
        final TypedItem second = (TypedItem) o2;
        return first.compareTo(second);
    }

    @Override
    public final void invalidateCache() {
        super.invalidateCache();
        indexByKey = null;
    }

    @Override
    public final void onAfterUpdate() {
        indexByKey = null;
    }

    public final void buildIndex() {
        // A later child with the same name text replaces an earlier one in the map.
        HashMap map = indexByKey = new HashMap(children.size());
        for (TypedItem child : (Iterable<TypedItem>) children) {
            map.put(child.getName().getText(), child);
        }
    }

    /**
     * Checks in order: the ancestor class item's non-zero tag, then this index's stored tag, then
     * the first child with a non-zero tag; it returns 0 when none has one.
     */
    public final byte resolveTypeTag() {
        byte tag;
        ClassEntry parentData = (ClassEntry) this.findAncestorOfClass(ClassEntry.class);
        ClassItem classItem = parentData != null ? parentData.classItem : null;
        if (classItem != null && (tag = classItem.getTypeTag()) != 0) {
            return tag;
        }
        tag = typeTag;
        if (tag != 0) {
            return tag;
        }
        for (TypedItem child : (Iterable<TypedItem>) children) {
            if (child == null) continue;
            byte childTag = child.getTypeTag();
            if (childTag == 0) continue;
            // A tag found in a child is written to the class item header and to the TypeIndex of
            // the next ClassEntry above that class item: its tag field and every one of its
            // children's headers. The tag is then cached here.
            if (classItem != null) {
                // propagate the discovered tag to the owning class and its sibling index
                ((ClassHeader) classItem.header).tag.set(childTag);
                ClassEntry parentChain = (ClassEntry) classItem.findAncestorOfClass(ClassEntry.class);
                TypeIndex parentType = parentChain != null ? parentChain.typeIndex : null;
                if (parentType != null) {
                    parentType.typeTag = childTag;
                    for (TypedItem chainChild : (Iterable<TypedItem>) parentType.children) {
                        ItemHeader chainHeader = (ItemHeader) chainChild.header;
                        chainHeader.tag.set(childTag);
                    }
                }
            }
            this.typeTag = childTag;
            return childTag;
        }
        return 0;
    }
}
