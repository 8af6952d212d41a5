package unnamed;

/**
 * Stand-in: the static member that R8 merged into this name beside Kotlin's map builder (which the files that build
 * maps import as kotlin.collections.builders.MapBuilder): Kotlin's Map.getValue.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** MapsKt.getValue: the value under key, or NoSuchElementException when the map has none. */
    public static Object requireValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
