/*
 * Pairs an ApkEntry with a ChildList so the entry can be iterated; iteration comes from the
 * ChildList, while equality, hashing and the string form use only the entry's name.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements Iterable {
    public final ApkEntry source;

    public final ChildList iteratorFactory;

    public IterableSource(final ApkEntry source, final ChildList iteratorFactory) {
        super();
        this.source = source;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public final boolean equals(final Object other) {
        // Sources with equal names make instances equal even when their ChildLists differ.
        return other == this || (other instanceof IterableSource ? this.source.getName().equals(((IterableSource) other).source.getName()) : false);
    }

    @Override
    public final int hashCode() {
        return this.source.getName().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return iteratorFactory.iterator();
    }

    @Override
    public final String toString() {
        return this.source.getName();
    }
}
