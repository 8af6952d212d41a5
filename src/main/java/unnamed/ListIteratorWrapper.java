/*
 * Presents a list iterator that walks a backing list in reverse, by swapping next with previous
 * and mirroring indexes against the source's size. Kind 0 wraps a ListWrapper and allows add,
 * remove and set; kind 1 wraps a StringSet and throws UnsupportedOperationException for every
 * change. The inner iterator starts at a position computed by CollectionFlattenKt.M0 from the
 * requested index and source.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorWrapper implements ListIterator, Removable {
    public final byte kind;
    public final ListIterator iterator;
    public final Object source;

    public ListIteratorWrapper(ListWrapper listWrapper, int i) {
        this.kind = (byte) 0;
        this.source = listWrapper;
        this.iterator = listWrapper.items.listIterator(CollectionFlattenKt.M0(i, listWrapper));
    }

    public ListIteratorWrapper(StringSet stringSet, int i) {
        this.kind = (byte) 1;
        this.source = stringSet;
        this.iterator = stringSet.items.listIterator(CollectionFlattenKt.M0(i, stringSet));
    }

    @Override
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                ListIterator listIterator = this.iterator;
                listIterator.add(obj);
                listIterator.previous();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return this.iterator.previous();
            default:
                return this.iterator.previous();
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                AbstractIndexedList d = (ListWrapper) this.source;
                // Mirrors the inner index: with size 5 and an inner previousIndex of 3, the
                // reversed nextIndex is 4 - 3 = 1.
                return (d.size() - 1) - this.iterator.previousIndex();
            default:
                IndexedBase l = (StringSet) this.source;
                return (l.size() - 1) - this.iterator.previousIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                return this.iterator.next();
            default:
                return this.iterator.next();
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                AbstractIndexedList d = (ListWrapper) this.source;
                // Likewise, with size 5 and an inner nextIndex of 4, the reversed previousIndex is
                // 0.
                return (d.size() - 1) - this.iterator.nextIndex();
            default:
                IndexedBase l = (StringSet) this.source;
                return (l.size() - 1) - this.iterator.nextIndex();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removes the element last returned in either direction, since both map onto the
                // inner iterator's own calls.
                this.iterator.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                this.iterator.set(obj);
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
