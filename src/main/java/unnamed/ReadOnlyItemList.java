package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

/**
 * Read-only as a List: every add, remove, set and sort throws, but clear() and removeRange() still
 * change the contents.
 */
public final class ReadOnlyItemList implements List, Removable {
    public final PendingQueue items = new PendingQueue(16);
    public final OffsetTable offsets = new OffsetTable(16);
    /**
     * Index of the current item; -1 means none, so the search in minimumTimestamp starts at item
     * 0.
     */
    public int currentIndex = -1;

    @Override // java.util.List
    public final void add(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addFirst(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addLast(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // All three fields are reset together so currentIndex never points past the emptied lists.
        this.currentIndex = -1;
        this.items.clear();
        this.offsets.size = 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object element) {
        // Only LayoutNode2 items can be found; anything else, null included, gives false.
        if (element instanceof LayoutNode2) {
            return indexOf((LayoutNode2) element) != -1;
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Throws ClassCastException if the collection holds something other than LayoutNode2.
            if (!contains((LayoutNode2) it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Object item = this.items.get(i);
        // Fails on a null item instead of returning it.
        item.getClass();
        return (LayoutNode2) item;
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        if (element instanceof LayoutNode2) {
            LayoutNode2 layoutNode2 = (LayoutNode2) element;
            PendingQueue pendingQueue = this.items;
            // An empty list gives i = -1, which skips the loop and returns -1.
            int i = pendingQueue.size - 1;
            if (i >= 0) {
                int i2 = 0;
                while (true) {
                    if (Objects2.equal(pendingQueue.get(i2), layoutNode2)) {
                        return i2;
                    }
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // listIterator() builds the same iterator as iterator(), so the two behave alike.
        return new ItemIterator(this, 0, 7);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        if (element instanceof LayoutNode2) {
            LayoutNode2 layoutNode2 = (LayoutNode2) element;
            PendingQueue pendingQueue = this.items;
            for (int i = pendingQueue.size - 1; -1 < i; i--) {
                if (Objects2.equal(pendingQueue.get(i), layoutNode2)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ItemIterator(this, 0, 7);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ItemIterator(this, i, 6);
    }

    /**
     * Scans only the items after currentIndex, keeping the smallest packed value; it starts from
     * positive infinity, so with nothing to scan that value is returned.
     */
    public final long minimumTimestamp() {
        long j = HitDistances.pack(Float.POSITIVE_INFINITY, false, false);
        int i = this.currentIndex + 1;
        PendingQueue pendingQueue = this.items;
        int i2 = pendingQueue.size - 1;
        if (i <= i2) {
            while (true) {
                long candidate = this.offsets.offsetAt(i);
                if (HitDistance.compare(candidate, j) < 0) {
                    j = candidate;
                }
                // Stops as soon as the best value is both negative and in the layer, since no
                // later one can replace it.
                if (HitDistance.distance(j) < 0.0f && HitDistance.isInLayer(j)) {
                    return j;
                }
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        return j;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.items.size;
    }

    @Override // java.util.List
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        return new ItemSubList(this, i, i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] array) {
        return BaseNode.toArrayInto(this, array);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return BaseNode.toArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * items and offsets are cut by the same range so their indexes stay lined up; an empty or
     * reversed range does nothing.
     */
    public final void removeRange(int i, int i2) {
        if (i >= i2) {
            return;
        }
        this.items.removeRange(i, i2);
        this.offsets.removeRange(i, i2);
    }
}
