/*
 * Lazy depth-first walk over a tree. The seed is returned first, then transform turns it into an
 * iterator of children, and each child gets its own nested FlatteningIterator that yields that
 * child and then its descendants. peekNext looks one element ahead and caches it in pending, which
 * hasNext and next share. Null is the end marker, so a null seed gives nothing and a null child
 * ends only its branch. For seed A, where transform maps A to [B, C] and maps both of those to
 * empty iterators, the order is A, B, C.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Function;

public final class FlatteningIterator implements Iterator {
    public boolean started;
    public Object pending;
    public Iterator currentIterator;
    public FlatteningIterator innerIterator;
    public Object seed;
    /**
     * Must return an Iterator for each element it is applied to, because the result is cast.
     */
    public final Function transform;

    public FlatteningIterator(Object obj, Function function) {
        this.seed = obj;
        this.transform = function;
    }

    public final Object peekNext() {
        Object obj = this.pending;
        if (obj == null) {
            if (!this.started) {
                // The seed itself comes first; it stays set so it is expanded on the next call
                this.started = true;
                Object first = this.seed;
                if (first == null) {
                    this.seed = null;
                } else {
                    obj = first;
                }
            } else {
                // The seed is expanded once, on the call after the seed itself was returned.
                Object toExpand = this.seed;
                if (toExpand != null) {
                    this.seed = null;
                    this.currentIterator = (Iterator) this.transform.apply(toExpand);
                }
                Iterator nextIterator = nextIterator();
                obj = null;
                if (nextIterator != null && nextIterator.hasNext()) {
                    obj = nextIterator.next();
                }
            }
            this.pending = obj;
        }
        return obj;
    }

    /**
     * Finds the iterator that holds the next element. It returns the live child while that child
     * still has items. Otherwise it makes a child for the next source element, and recursion skips
     * any child that turns out empty. It returns null once the source is exhausted.
     */
    public final Iterator nextIterator() {
        Iterator it;
        FlatteningIterator flatteningIterator = this.innerIterator;
        if (flatteningIterator != null && flatteningIterator.hasNext()) {
            return flatteningIterator;
        }
        this.innerIterator = null;
        Iterator source = this.currentIterator;
        if (source == null || !source.hasNext()) {
            this.currentIterator = null;
            it = null;
        } else {
            FlatteningIterator child = new FlatteningIterator(source.next(), this.transform);
            this.innerIterator = child;
            it = child;
        }
        if (it == null || it.hasNext()) {
            return it;
        }
        return nextIterator();
    }

    @Override
    public final boolean hasNext() {
        return peekNext() != null;
    }

    @Override
    public final Object next() {
        Object peekNext = peekNext();
        if (peekNext != null) {
            // Clearing pending consumes the peeked element; hasNext on its own never advances.
            this.pending = null;
            return peekNext;
        }
        Preconditions2.throwNoSuchElement();
        return null;
    }
}
