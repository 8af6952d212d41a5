package unnamed;

/**
 * Kotlin layer: Kotlin's EmptyList under the name R8 left it (the diagnostics state's empty lists). Kotlin's own is
 * internal, so this is an empty list of its own, equal to any other empty list.
 */
public final class NoItemsList extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    public static final NoItemsList INSTANCE = new NoItemsList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
