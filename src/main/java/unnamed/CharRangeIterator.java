/*
 * Iterates the chars from first to last inclusive, returning each as a boxed Character and
 * supporting no removal. An empty range, where first is greater than last, starts with hasMore
 * false.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CharRangeIterator implements Iterator, KMappedMarker {
    public final int last;
    public boolean hasMore;
    public int nextChar;

    public CharRangeIterator(char first, char last) {
        this.last = last;
        this.hasMore = first <= last;
        // For an empty range nextChar is set to last, so the first next() call goes down the c ==
        // last branch and reaches noMoreElements.
        this.nextChar = !hasMore ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        int c = nextChar;
        // Reaching last returns it once and clears hasMore; for example 'a'..'c' returns a, b and
        // c, and a fourth call fails.
        if (c == last) {
            if (hasMore) {
                hasMore = false;
            } else {
                Preconditions2.noMoreElements();
                return null;
            }
        } else {
            nextChar = c + 1;
        }
        return (char) c;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
