/*
 * Provides one shared ListIterator that holds no elements and also carries the EmptyMarker type;
 * hasNext and hasPrevious are false, and every access or change throws.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Shared list iterator over nothing; nextIndex returns 0 and previousIndex returns -1.
 */
public final class EmptyIteratorHolder implements ListIterator, EmptyMarker {
    /**
     * Holds no state, so this one instance can serve all callers.
     */
    public static final EmptyIteratorHolder EMPTY = new EmptyIteratorHolder();

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // Callers that catch exceptions from add, next, previous, remove or set must catch
        // IllegalArgumentException, the type all of them throw.
        throw new IllegalArgumentException("Empty iterator");
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return false;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return false;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        throw new IllegalArgumentException("Empty iterator");
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return 0;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        throw new IllegalArgumentException("Empty iterator");
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return -1;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new IllegalArgumentException("Empty iterator");
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new IllegalArgumentException("Empty iterator");
    }
}
