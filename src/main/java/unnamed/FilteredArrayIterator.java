package unnamed;

import java.util.Iterator;
import java.util.function.Predicate;

/**
 * Iterator over the first {@code limit} entries of an array that skips null entries
 * and entries rejected by the optional filter.
 */
public final class FilteredArrayIterator implements Iterator, Countable, Sized {

    public final Predicate filter;
    public final Object[] items;
    public final int limit;
    public Object nextValue;
    public int position;

    public FilteredArrayIterator(Object[] items, int limit, Predicate predicate) {
        this.filter = predicate;
        this.items = items;
        this.limit = limit;
    }

    /**
     * Returns true when the given array is missing, empty, or consists entirely of nulls.
     */
    public static boolean allNull(Object[] values) {
        if (values == null) {
            return true;
        }
        if (values.length == 0) {
            return true;
        }
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the number of values remaining from the current position to the limit.
     */
    @Override
    public final int remaining() {
        return this.limit - this.position;
    }

    /**
     * Pre-loads the next matching value without consuming it. Idempotent.
     * <p>
     * Advances the position past null entries and entries the filter rejects.
     * Returns null when no matching value is found.
     */
    public final Object peek() {
        if (this.nextValue == null && this.items != null) {
            while (this.position < this.limit) {
                Object object = this.items[this.position++];
                if (object == null || this.filter != null && !this.filter.test(object)) continue;
                this.nextValue = object;
                break;
            }
        }
        return this.nextValue;
    }

    @Override
    public final boolean hasNext() {
        return this.peek() != null;
    }

    @Override
    public final Object next() {
        Object value = this.peek();
        if (value != null) {
            this.nextValue = null;
            return value;
        }
        Errors.fail();
        return null;
    }

    @Override
    public final int size() {
        return this.limit;
    }
}
