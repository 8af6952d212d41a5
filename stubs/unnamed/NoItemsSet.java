package unnamed;

/**
 * Kotlin layer: Kotlin's EmptySet under the name R8 left it (the diagnostics state's hides in force). Kotlin's own is
 * internal, so this is an empty set of its own, equal to any other empty set.
 */
public final class NoItemsSet extends java.util.AbstractSet<Object> {
    public static final NoItemsSet INSTANCE = new NoItemsSet();

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
