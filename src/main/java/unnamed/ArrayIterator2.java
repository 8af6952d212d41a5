/*
 * Walks an ElementStore's elements array by position: hasNext and remaining compare index against
 * the store's size at call time, and next returns the current slot, then advances index.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator2 implements Iterator, SizedIterator {
    public int index;
    public final ElementStore source;

    public ArrayIterator2(ElementStore source) {
        this.source = source;
    }

    @Override
    public final int remaining() {
        return this.source.size() - this.index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        return this.source.elements[i];
    }
}
