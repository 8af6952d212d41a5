/*
 * Keeps an ordered list of Child nodes, where each child records its own position and its parent,
 * and serializes them by writing or concatenating each child's output in order. Storage starts as
 * ChildList.EMPTY. insertChild, addChild and reserveSize call makeStorageMutable before editing,
 * which replaces a SharedChildList with a private list wired to listeners. After edits,
 * reindexFrom or reindexRange rewrite the children's index fields to match their slots, and
 * cacheState is zeroed to mark derived data stale. A RootNode instance is treated as a group:
 * locate and encodedLength use its first child as representative.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.io.OutputStream;
import java.util.Comparator;
import java.util.Iterator;
import java.util.function.Predicate;

public class AttributeList extends Child implements Finishable, ChildContainer {
    /**
     * Backing list; reads index its elements array only below size().
     */
    public ChildList childStorage;
    /**
     * Creates children for insertNewChild and appendNewChild; when non-null it is wrapped in a
     * ChildListener on private storage.
     */
    public NodeFactory2 childFactory;

    static {
        // A NodeTypeRegistry is constructed once when the class loads, and the instance is not
        // kept.
        new NodeTypeRegistry(null);
    }

    public AttributeList(NodeFactory2 validator) {
        // No listener is installed here, unlike in setChildFactory and makeStorageMutable.
        childStorage = ChildList.EMPTY;
        childFactory = validator;
    }

    // Searches the children for the target, adding the encoded length of whatever is passed over.
    @Override
    public void locate(VisitState visitState) {
        int len;
        if (!visitState.found) {
            // Reaching the target ends the search without adding the target's own length, so
            // offset counts only what precedes it.
            if (visitState.target == this) {
                visitState.found = true;
                return;
            }
            boolean hasChildren = size() != 0;
            if (hasChildren && visitState.target != null) {
                boolean isGroup = isGroupNode();
                int i = 0;
                // Descends only into a non-group list, or into a group whose first child has the
                // target's class; otherwise the group's whole length is added below as one block.
                if (!isGroup || getChild(0).getClass() == visitState.target.getClass()) {
                    len = size();
                    while (i < len) {
                        if (visitState.found) {
                            return;
                        }
                        Child child = getChild(i);
                        if (child != null) {
                            child.locate(visitState);
                        }
                        ++i;
                    }
                    // After descending, this list's own length is not added, because its children
                    // already added theirs.
                    return;
                }
            }

            int count = encodedLength();
            if (!visitState.found && count != 0) {
                visitState.offset += count;
            }
        }
    }

    @Override
    public final int writeBody(OutputStream stream) {
        // Returns the sum of the byte counts reported by each non-null child's writeTo.
        int total = 0;
        int len = size();
        for (int i = 0; i < len; i++) {
            Child child = getChild(i);
            if (child != null) {
                int wrote = child.writeTo(stream);
                total += wrote;
            }
        }
        return total;
    }

    public void insertChild(int index, Child child) {
        if (child == null) {
            return;
        }

        // Storage must be private before it is changed.
        makeStorageMutable();

        child.setIndex(index);
        child.setParent(this);
        childStorage.add(index, child);

        // Children at index and after have shifted one slot right, so their stored indices are
        // rewritten.
        reindexFrom(index);
        invalidateCache();
    }

    public boolean addChild(Child child) {
        if (child == null) {
            return false;
        }
        makeStorageMutable();

        // size() before the add is the slot the new child will occupy.
        int newIndex = size();
        child.setIndex(newIndex);
        child.setParent(this);
        boolean wasAdded = childStorage.add(child);

        invalidateCache();
        return wasAdded;
    }

    public final void removeAllChildren() {
        if (childStorage.isEmpty()) {
            return;
        }

        int remaining = size();
        for (int i = 0; i < remaining; i++) {
            // Always takes the last element, so nothing shifts during removal; each removed child
            // is detached and given index -1.
            int lastIndex = size() - 1;
            Child removed = (Child) childStorage.remove(lastIndex);
            if (removed != null) {
                removed.setParent(null);
                removed.setIndex(-1);
                invalidateCache();
            }
        }

        resetStorageIfShared();
        invalidateCache();
    }

    /**
     * Iterates over a clone of the elements array, so later edits to the list do not change what
     * the iterator yields; count bounds the walk.
     */
    public final Iterator snapshotIterator() {
        ChildList children = childStorage;

        int count = children.size();
        if (!children.isEmpty()) {
            Object[] data = children.elements;
            Object[] copy = data.clone();

            boolean isEmpty = ChildListIterator.isEmpty(copy);
            if (!isEmpty) {
                return new ChildListIterator(copy, count, null);
            }
        }
        return EmptyIterator.INSTANCE;
    }

    public final Child insertNewChild(int index) {
        NodeFactory2 factory = childFactory;

        int currentSize = size();
        // Growing first lets insertChild target an index beyond the end, for example size 2 and
        // index 5; reserveSize resizes only when childFactory is non-null or the size shrinks.
        if (index > currentSize) {
            ensureCapacity(index);
        }

        Child newChild = factory.create();
        insertChild(index, newChild);

        return newChild;
    }

    public final Child appendNewChild() {
        NodeFactory2 factory = childFactory;

        int index = size();
        Child newChild = factory.create();

        addChild(newChild);
        return newChild;
    }

    public final Child getChild(int index) {
        int bound = childStorage.size();
        // Out-of-range indices, including negative ones, yield null rather than throwing.
        if (index < bound && index >= 0) {
            Object[] data = childStorage.elements;
            return (Child) data[index];
        }
        return null;
    }

    public boolean isGroupNode() {
        // Only RootNode instances count as groups.
        return this instanceof RootNode;
    }

    @Override
    public final boolean swap(int sourceIdx, int destIdx) {
        // The same index means there is nothing to do, which is reported as false.
        if (sourceIdx == destIdx) {
            return false;
        }

        Child sourceChild = getChild(sourceIdx);
        Child destChild = getChild(destIdx);

        if (sourceChild != destChild && sourceChild != null && destChild != null) {
            // Storage is swapped by the children's own index fields, which equal the arguments
            // only while indices are in sync.
            int sourceIndexField = sourceChild.index;
            int destIndexField = destChild.index;

            childStorage.swap(sourceIndexField, destIndexField);

            sourceChild.setIndex(destIndexField);
            destChild.setIndex(sourceIndexField);
            return true;
        }
        return false;
    }

    public final void resetStorageIfShared() {
        ChildList current = childStorage;
        boolean isShared = current instanceof SharedChildList;
        if (!isShared) {
            childStorage = ChildList.EMPTY;
        }
    }

    public final void moveChild(int targetIndex, Child child) {
        // Negative targets clamp to 0. refIndex2 is where a search starting from the child's
        // recorded index finds it; foundIndex comes from a search starting at 0.
        if (targetIndex < 0) {
            targetIndex = 0;
        }

        int refIndex = child.index;
        int refIndex2 = childStorage.indexOf(refIndex, child, true);

        int foundIndex = childStorage.indexOf(0, child, false);

        if (foundIndex >= 0 && foundIndex != targetIndex && targetIndex >= 0) {
            // Grow the list so that the target index exists
            int targetIndexPlusOne = targetIndex + 1;
            int currentSize = childStorage.size();
            if (targetIndexPlusOne > currentSize) {
                childStorage.resize(targetIndexPlusOne, false);
            }

            // The move itself
            boolean oldForwardVal = childStorage.silent;
            // silent is raised for the raw array shift and then restored to its previous value.
            childStorage.silent = true;

            Object[] current = childStorage.elements;
            Object element = current[foundIndex];

            // Example: with foundIndex 4 and targetIndex 1, slots 3, 2 and 1 move to 4, 3 and 2,
            // and the element lands at 1.
            if (foundIndex > targetIndex) {
                // Moving Item from higher index to lower index (Down the list)
                for (int i = foundIndex; i > targetIndex; i--) {
                    current[i] = current[i - 1];
                }
            } else {
                // Moving Item from lower index to higher index (Up the list)
                for (int i = foundIndex; i < targetIndex; i++) {
                    current[i] = current[i + 1];
                }
            }
            current[targetIndex] = element;
            childStorage.elements = current;

            childStorage.silent = oldForwardVal;

            // Final cache invalidation
            childStorage.cacheState = 0;
        }

        // Renumbers from refIndex2 through targetIndex inclusive; reindexRange orders the two ends
        // and clamps a negative start to 0.
        reindexRange(refIndex2, targetIndex);
    }

    public void invalidateCache() {
        // Zero marks cached derived state in the list as stale.
        childStorage.cacheState = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class, then compares child lists; hashCode uses the same list,
        // so equal objects hash alike.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        AttributeList that = (AttributeList) other;

        return childStorage.equals(that.childStorage);
    }

    /**
     * Hook for subclasses, which finish calls before the children are finished.
     */
    public void onPrepare() {
    }

    public void onChildRemoved(Child child) {
    }

    public void afterChange() {
        // finish calls this after finalizeChildren.
        invalidateCache();
    }

    @Override
    public final int hashCode() {
        return childStorage.hashCode();
    }

    public void applyToChildren(NodeVisitor visitor) {
        int len = size();
        for (int i = 0; i < len; i++) {
            Child child = getChild(i);
            child.accept(visitor);
        }
        invalidateCache();
    }

    public final Iterator iterator() {
        return childStorage.iterator();
    }

    /**
     * Finishes each Finishable child, so finishing one list cascades into nested lists.
     */
    public void finalizeChildren() {
        Iterator iter = childStorage.iterator();
        while (iter.hasNext()) {
            Object o = iter.next();
            if (o instanceof Finishable) {
                ((Finishable) o).finish();
            }
        }
    }

    public final boolean removeChild(Child child) {
        if (child != null) {
            boolean removed = false;

            int idx = child.index;
            // Tries the child's recorded index first, then falls back to a search from 0 in case
            // that index is stale.
            int foundIndex = childStorage.indexOf(idx, child, true);

            if (foundIndex < 0) {
                foundIndex = childStorage.indexOf(0, child, true);
            }

            if (foundIndex >= 0) {
                Child removedChild = (Child) childStorage.remove(foundIndex);
                if (removedChild != null) {
                    removed = true;
                }

                if (removed) {
                    // Later children moved up one slot, so they are renumbered from the removal
                    // point; the child itself is then detached.
                    reindexFrom(foundIndex);
                    child.setIndex(-1);
                    child.setParent(null);
                }

                invalidateCache();
                return removed;
            }
        }
        return false;
    }

    public final void setChildFactory(NodeFactory2 validator) {
        childFactory = validator;

        ChildList storage = childStorage;

        // A SharedChildList gets no listener here; makeStorageMutable attaches one built from the
        // factory when it replaces the list.
        if (storage instanceof SharedChildList) {
            return;
        }

        NodeFactory2 currentFactory = childFactory;
        if (currentFactory == null) {
            childStorage.listener = null;
        } else {
            ChildListener listener = new ChildListener(this, currentFactory, (byte) 1);
            childStorage.listener = listener;
        }
    }

    public void ensureCapacity(int index) {
        reserveSize(index, false);
    }

    public void reserveSize(int size, boolean force) {
        // A request for zero without force only drops storage back to EMPTY.
        if (size == 0) {
            if (!force) {
                resetStorageIfShared();
                return;
            }
        }

        // Otherwise resizes only when a factory exists or the request shrinks: with no factory and
        // size 3, a request of 5 does nothing, while a request of 1 resizes to 1.
        if (this.childFactory != null || size < size()) {
            makeStorageMutable();
            childStorage.resize(size, force);

            if (size == 0) {
                resetStorageIfShared();
            }
        }
    }

    public boolean sortChildren(Comparator compare) {
        int count = size();
        // Zero or one child is already in order, which is reported as false.
        if (count < 2) return false;

        boolean result = childStorage.sortWith(compare, new ChildComparator(this, (byte) 2));
        if (!result) return result;
        // Sorting reorders slots, so every index is rewritten.
        reindexFrom(0);
        return result;
    }

    public final void removeTrailingMatches(int rangeEnd, Predicate filter) {
        int endIndex = size() - 1;
        int startIndex = 0;

        ChildList list = childStorage;

        int targetSize = list.size();
        if (rangeEnd < 0) {
            // rangeEnd is the lowest slot that may be removed; negative values clamp to 0.
            rangeEnd = 0;
        }

        // Counts the run of filter matches at the end. Example: with size 5 and rangeEnd 2, if
        // elements 4 and 3 pass and 2 fails, startIndex becomes 2 and loopEnd is 4 - 2 = 2, so
        // slots 4 and 3 are removed.
        for (int i = targetSize - 1; i >= rangeEnd; i--) {
            Object[] elements = list.elements;
            Object element = elements[i];

            boolean testResult = (boolean) filter.test(element);
            if (!testResult) {
                break;
            }

            startIndex++;
        }

        int loopEnd = endIndex - startIndex;

        for (; endIndex > loopEnd; endIndex--) {
            // Removing from the end leaves earlier slots where they are.
            Child removedNode = (Child) childStorage.remove(endIndex);
            if (removedNode != null) {
                removedNode.setParent(null);
                removedNode.setIndex(-1);

                reindexFrom(endIndex);
                invalidateCache();
            }
        }
    }

    public final void makeStorageMutable() {
        ChildList storage = childStorage;

        // Private lists are already mutable.
        if (!(storage instanceof SharedChildList)) {
            return;
        }

        // A fresh empty list replaces the shared one. It gets a ChildListener when a factory
        // exists, and it always gets a ListChangeListener.
        ChildList newStorage = new ChildList(0);
        this.childStorage = newStorage;

        NodeFactory2 factory = childFactory;
        if (factory == null) {
            newStorage.listener = null;
        } else {
            ChildListener localListener = new ChildListener(this, factory, (byte) 1);
            newStorage.listener = localListener;
        }

        ListChangeListener updateListener = new ListChangeListener(this, (byte) 9);
        newStorage.changeListener = updateListener;
    }

    public final boolean reindexFrom(int startIndex) {
        // Renumbers from startIndex through the last child.
        return reindexRange(startIndex, size());
    }

    public final boolean removeIf(Predicate compare) {
        boolean list = childStorage.removeIf(compare);
        if (list) {
            reindexFrom(0);
        }
        return list;
    }

    /**
     * Rewrites index fields for slots start through end inclusive, clamped to the list. Example:
     * (5, 2) on 4 children swaps to 2..5 and bound becomes min(6, 4) = 4, so slots 2 and 3 are
     * checked; returns true if any index changed.
     */
    public final boolean reindexRange(int startIndex, int endIndex) {
        int effectiveStart = startIndex;
        int effectiveEnd = endIndex;

        if (effectiveStart < 0) {
            effectiveStart = 0;
        }

        if (effectiveStart > effectiveEnd) {
            int temp = effectiveEnd;
            effectiveEnd = effectiveStart;
            effectiveStart = temp;
        }

        int listSize = size();
        int bound = effectiveEnd + 1;

        if (bound > listSize) {
            bound = listSize;
        }

        int i = effectiveStart;
        boolean changed = false;

        ChildList list = childStorage;

        while (i < bound) {
            Object[] elements = list.elements;
            Object raw = elements[i];
            Child child = (Child) raw;

            int currentIdx = child.index;
            if (currentIdx != i) {
                child.setIndex(i);
                changed = true;
            }

            i++;
        }

        return changed;
    }

    public int size() {
        return childStorage.size();
    }

    @Override
    public final String toString() {
        return "size=" + size();
    }

    @Override
    public final void finish() {
        // Frozen lists are left untouched.
        if (frozen) return;

        ChildList storage = childStorage;
        // The list is trimmed first; if it ends up empty, storage drops back to EMPTY.
        storage.trim();

        boolean isEmpty = (storage.size() == 0);
        if (isEmpty) {
            resetStorageIfShared();
        }

        // Runs in this order: the subclass hook, then finishing nested children, then afterChange.
        onPrepare();
        finalizeChildren();

        afterChange();

        invalidateCache();
    }

    @Override
    public int encodedLength() {
        int count = size();
        if (count == 0) {
            return 0;
        }

        boolean isGroup = isGroupNode();
        // Groups are sized as equal-length children: 3 children whose first child has length 4
        // give 12.
        if (isGroup) {
            Child firstChild = getChild(0);
            int firstCount = firstChild.encodedLength();
            int total = firstCount * count;
            return total;
        } else {
            int total = 0;
            for (int index = 0; index < count; ++index) {
                Child child = getChild(index);
                int childCount = child.encodedLength();
                total += childCount;
            }
            return total;
        }
    }

    @Override
    public final byte[] encode() {
        // Starts at null, so an empty list encodes to null; each child's bytes are appended in
        // list order through Child.concat.
        byte[] result = null;
        for (Iterator iter = iterator(); iter.hasNext(); ) {
            Child child = (Child) iter.next();

            byte[] merged = Child.concat(result, child.encode());

            result = merged;
        }
        return result;
    }

}
