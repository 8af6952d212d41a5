/*
 * Wraps an iterator and passes each element through extractValue, which by default returns a
 * Map.Entry's value; hasNext and remove go straight to the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MappedValueIterator implements Iterator {
    public final Iterator source;

    public MappedValueIterator(Iterator source) {
        // Fails fast with NullPointerException when source is null.
        source.getClass();
        this.source = source;
    }

    /**
     * Subclasses may override this; the default cast throws ClassCastException for elements that
     * are not entries.
     */
    public Object extractValue(Object input) {
        return ((Map.Entry) input).getValue();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return extractValue(this.source.next());
    }

    @Override
    public final void remove() {
        this.source.remove();
    }
}
