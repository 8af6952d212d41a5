/*
 * A list view that writes through to a backing ArrayList. Indexes are translated by
 * CollectionFlattenKt helpers before the backing list is touched: add uses positionIndex, while
 * get, set and getItemAt use elementIndex. All iterators are ListIteratorWrapper instances over
 * this wrapper, so they see the same backing data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListWrapper extends AbstractIndexedList {

    /**
     * Shared with the caller; every change made through this wrapper lands directly in this list.
     */
    public final ArrayList items;

    @Override
    public final ListIterator listIterator(int i) {
        return new ListIteratorWrapper(this, i);
    }

    public ListWrapper(ArrayList arrayList) {
        super(0);
        this.items = arrayList;
    }

    @Override
    public final int computeSize() {
        return this.items.size();
    }

    @Override
    public final void add(int i, Object obj) {
        this.items.add(CollectionFlattenKt.positionIndex(i, this), obj);
    }

    @Override
    public final Object getItemAt(int i) {
        // Removes the element at the translated index and returns it, so the list shrinks by one.
        return this.items.remove(CollectionFlattenKt.elementIndex(i, this));
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final Object get(int i) {
        return this.items.get(CollectionFlattenKt.elementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        return new ListIteratorWrapper(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListIteratorWrapper(this, 0);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.items.set(CollectionFlattenKt.elementIndex(i, this), obj);
    }
}
