/*
 * Lazy mapping iterator: each next takes the next source element and runs it through the
 * collection's transform, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyIterator2 implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final TransformingIterable collection;

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.collection.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyIterator2(TransformingIterable collection) {
        this.collection = collection;
        // The source iterator is obtained once, here, so each instance walks the source on its own
        // from the start.
        this.iterator = collection.source.iterator();
    }
}
