/*
 * A shared, stateless empty List. Queries answer as for zero elements, and iterators come from
 * EmptyListIterator.EMPTY. add, get, set, remove by index, subList and retainAll throw
 * IllegalArgumentException. Removal by value, removeAll, clear and sort do nothing, and addAll
 * passes a message to Logger3.fail only when given a non-empty collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class EmptyList2 implements List, ListMarker {

    public static final EmptyList2 INSTANCE = new EmptyList2();
    /**
     * toArray() returns this array, so every caller shares the same zero-length instance.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final void add(int i, Object obj) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final boolean add(Object obj) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // A null or empty collection adds nothing, so it passes silently and false is returned;
        // the overload without an index follows the same rule.
        if (collection != null && !collection.isEmpty()) {
            Logger3.fail("Empty list");
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection != null && !collection.isEmpty()) {
            Logger3.fail("Empty list");
        }
        return false;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean contains(Object obj) {
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // This is true only for an empty argument, since no element can be contained; a null
        // argument throws NullPointerException from isEmpty.
        return collection.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equals any empty List, following the List equals contract.
        return (obj instanceof List) && ((List) obj).isEmpty();
    }

    @Override
    public final int hashCode() {
        // 1 is the List hashCode of an empty list, the starting value with no elements folded in,
        // which keeps it consistent with equals.
        return 1;
    }

    @Override
    public final Object get(int i) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final int indexOf(Object obj) {
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyListIterator.EMPTY;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return EmptyListIterator.EMPTY;
    }

    @Override
    public final ListIterator listIterator(int i) {
        return EmptyListIterator.EMPTY;
    }

    @Override
    public final Object remove(int i) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final boolean remove(Object obj) {
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final int size() {
        return 0;
    }

    /**
     * Sorting zero elements changes nothing, so the comparator, even a null one, is ignored.
     */
    @Override
    public final void sort(Comparator comparator) {
    }

    @Override
    public final List subList(int i, int i2) {
        throw new IllegalArgumentException("Empty list");
    }

    @Override
    public final Object[] toArray() {
        return EMPTY_ARRAY;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // The given array is returned unchanged, and nothing is written into it.
        return objArr;
    }
}
