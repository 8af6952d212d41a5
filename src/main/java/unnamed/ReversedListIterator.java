/*
 * Presents a delegate ListIterator in reverse order. next and previous are swapped, as are hasNext
 * and hasPrevious, and indices are mirrored through the list size: reversed index r is delegate
 * index size - 1 - r. Each method switches on kind. Both kinds share the read paths, and kind 0
 * forwards add, remove and set to the delegate.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks a list backwards. Kind 0 wraps a mutable list, kind 1 a read-only one
 * whose mutators throw.
 */
public final class ReversedListIterator implements ListIterator, KMappedMarker {
    public final byte kind;
    public final ListIterator iterator;
    public final Object source;

    public ReversedListIterator(ReversedMutableList mutableList, int i) {
        this.kind = (byte) 0;
        this.source = mutableList;
        // The delegate starts at the position CollectionUtils.reversedIndex maps i to, so a
        // reversed walk can begin mid-list.
        this.iterator = mutableList.delegate.listIterator(CollectionUtils.reversedIndex(i, mutableList));
    }

    public ReversedListIterator(ReversedReadOnlyList readOnlyList, int i) {
        this.kind = (byte) 1;
        this.source = readOnlyList;
        this.iterator = readOnlyList.delegate.listIterator(CollectionUtils.reversedIndex(i, readOnlyList));
    }

    @Override
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                ListIterator listIterator = this.iterator;
                // After the delegate's add, its previous() would return the new element. Stepping
                // back over it restores the ListIterator rule: the next reversed next() returns
                // what it would have returned before, and reversed previous() returns the new
                // element.
                listIterator.add(obj);
                listIterator.previous();
                return;
            default:
                // Kind 1 rejects every mutation, here and in remove and set.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Reversed, a next element exists when the delegate has one before its cursor.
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
                ReversedMutableList mutableList = (ReversedMutableList) this.source;
                ListIterator listIterator = this.iterator;
                // Mirrors the delegate's previousIndex. With size 5 and a delegate cursor at the
                // end, previousIndex is 4, so this gives 5 - 4 - 1 = 0. At the far end
                // previousIndex is -1, which gives 5, the size, as ListIterator requires.
                return (mutableList.size() - listIterator.previousIndex()) - 1;
            default:
                ReversedReadOnlyList readOnlyList = (ReversedReadOnlyList) this.source;
                ListIterator listIterator2 = this.iterator;
                return (readOnlyList.size() - listIterator2.previousIndex()) - 1;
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
                ReversedMutableList mutableList = (ReversedMutableList) this.source;
                ListIterator listIterator = this.iterator;
                // Mirrors the delegate's nextIndex. At the start of a reversed walk over 5
                // elements the delegate's nextIndex is 5, so this gives -1, as ListIterator
                // requires.
                return (mutableList.size() - listIterator.nextIndex()) - 1;
            default:
                ReversedReadOnlyList readOnlyList = (ReversedReadOnlyList) this.source;
                ListIterator listIterator2 = this.iterator;
                return (readOnlyList.size() - listIterator2.nextIndex()) - 1;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removes the element the delegate returned last, which is the one the reversed
                // next or previous just returned.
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
