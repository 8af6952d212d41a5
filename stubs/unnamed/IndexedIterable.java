package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function0;

// Kotlin layer: Kotlin's IndexingIterable (withIndex()) under the name SchemaDescriptor maps its element names with:
// each call iterates a fresh iterator from the factory, each element with its index (the real IndexingIterator).
public final class IndexedIterable implements Iterable {
    public final Function0 iteratorFactory;
    public final byte kind;

    public IndexedIterable(Function0 iteratorFactory, byte kind) {
        this.iteratorFactory = iteratorFactory;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new IndexingIterator((Iterator) this.iteratorFactory.invoke());
    }
}
