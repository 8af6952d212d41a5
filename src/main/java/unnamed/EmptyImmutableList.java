/*
 * Stateless empty List exposed as the singleton INSTANCE. Reads report absence (false, -1, size
 * 0), iterators come from one shared empty iterator, and mutators either do nothing or throw
 * IllegalArgumentException with "Empty list". The equality and hashing rules match any other empty
 * List.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class EmptyImmutableList implements List, ImmutableListMarker {
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();
    /**
     * This zero-length array is shared by every toArray() call, which is possible because an empty
     * array has no slots to modify.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final void add(int index, Object element) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        // A null or empty argument is a no-op that returns false; only a non-empty argument raises
        // the error.
        if (elements != null && !elements.isEmpty()) {
            ProtoSerialization.throwIllegalArgumentMessage("Empty list");
        }
        return false;
    }

    @Override
    public final boolean add(Object element) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final boolean addAll(Collection elements) {
        if (elements != null && !elements.isEmpty()) {
            ProtoSerialization.throwIllegalArgumentMessage("Empty list");
        }
        return false;
    }

    /**
     * Clearing an already empty list has no effect, so it returns quietly instead of throwing.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final boolean contains(Object element) {
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Only an empty collection is contained in the empty list.
        return elements.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equal to any empty List, following the List equals contract.
        if (!(other instanceof List)) return false;
        return ((List) other).isEmpty();
    }

    @Override
    public final int hashCode() {
        // 1 is what the List hash recurrence yields for zero elements, so this agrees with the
        // hash of any other empty List.
        return 1;
    }

    @Override
    public final Object get(int index) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final int indexOf(Object element) {
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        // One shared iterator serves iterator() and both listIterator overloads; listIterator(int)
        // ignores its index.
        return EmptyIteratorHolder.EMPTY;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return EmptyIteratorHolder.EMPTY;
    }

    @Override
    public final ListIterator listIterator(int index) {
        return EmptyIteratorHolder.EMPTY;
    }

    @Override
    public final Object remove(int index) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final boolean remove(Object element) {
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return false;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void sort(Comparator c) {
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final Object[] toArray() {
        return EMPTY_ARRAY;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // The given array is returned as passed in; it is never resized or written to.
        return array;
    }
}
