package unnamed;

import java.util.Iterator;
import java.util.function.Function;

/**
 * Depth-first iterator over a tree: yields the seed first, then recursively the elements
 * of the iterators that the mapper returns for each node.
 */
public final class RecursiveFlatIterator implements Iterator {
    public boolean started;
    public Object seed;
    public final Function mapper;
    public Object nextValue;
    public Iterator innerIterator;
    public RecursiveFlatIterator childIterator;

    /**
     * A null seed yields nothing, because hasNext treats a null value as the end of iteration.
     */
    public RecursiveFlatIterator(Object obj, Function function) {
        this.seed = obj;
        this.mapper = function;
    }

    /**
     * Memoises the pending element so repeated hasNext calls don't advance the tree; elements that
     * are null end traversal early.
     */
    public final Object peekValue() {
        Object cached = this.nextValue;
        if (cached != null) {
            return cached;
        }
        Object value = null;
        if (!this.started) {
            this.started = true;
            Object seed = this.seed;
            if (seed != null) {
                value = seed;
            } else {
                this.seed = null;
            }
        } else {
            Object pendingSeed = this.seed;
            if (pendingSeed != null) {
                this.seed = null;
                this.innerIterator = (Iterator) this.mapper.apply(pendingSeed);
            }
            Iterator nextSourceIterator = nextSourceIterator();
            if (nextSourceIterator != null && nextSourceIterator.hasNext()) {
                value = nextSourceIterator.next();
            }
        }
        this.nextValue = value;
        return value;
    }

    /**
     * Return the next iterator to traverse.
     *
     * The iterator returned by this function will be used to traverse the next element.
     *
     * This function will return null when all elements have been traversed.
     */
    public final Iterator nextSourceIterator() {
        RecursiveFlatIterator current = this.childIterator;
        if (current != null && current.hasNext()) {
            return current;
        }
        this.childIterator = null;
        Iterator iterator = this.innerIterator;
        RecursiveFlatIterator child = null;
        if (iterator != null && iterator.hasNext()) {
            child = new RecursiveFlatIterator(iterator.next(), this.mapper);
        } else {
            this.innerIterator = null;
        }
        this.childIterator = child;
        if (child == null || child.hasNext()) {
            return child;
        }
        return nextSourceIterator();
    }

    @Override
    public final boolean hasNext() {
        return peekValue() != null;
    }

    @Override
    public final Object next() {
        Object value = peekValue();
        if (value != null) {
            this.nextValue = null;
            return value;
        }
        Errors.throwNoSuchElement();
        return null;
    }
}
