/*
 * Iterable identified only by its key's name: equals, hashCode and toString all use key.name(),
 * while iteration comes from the element source.
 */
package unnamed;

import java.util.Iterator;

public final class NamedIterable implements Iterable {
    public final KeyProvider key;
    public final ElementSource source;

    public NamedIterable(KeyProvider key, ElementSource source) {
        this.key = key;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances whose keys share a name are equal even when their sources yield different
        // elements.
        return other == this || ((other instanceof NamedIterable) && this.key.name().equals(((NamedIterable) other).key.name()));
    }

    @Override
    public final int hashCode() {
        return this.key.name().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }

    @Override
    public final String toString() {
        return this.key.name();
    }
}
