package unnamed;

/**
 * Kotlin layer: Kotlin's EmptyMap under the name R8 left it (the diagnostics state's empty maps). Kotlin's own is
 * internal, so this is an empty map of its own, equal to any other empty map.
 */
public final class NoEntriesMap extends java.util.AbstractMap<Object, Object> {
    public static final NoEntriesMap INSTANCE = new NoEntriesMap();

    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
