/*
 * Set of exactly one non-null element. size is 1, iteration and the list view yield only that
 * element, and it never reports a partial view.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object element) {
        element.getClass();
        this.element = element;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return ImmutableListBase.ofOne(this.element);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Writes the element at offset and returns the next free index; offset 3 writes dst[3] and
        // returns 4.
        dst[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which is the sum of element hashes for a one-element set.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return '[' + this.element.toString() + ']';
    }
}
