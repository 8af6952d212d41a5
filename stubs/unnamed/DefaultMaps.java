package unnamed;

/** Kotlin layer: the empty map (emptyMap()) under the name the code reads it by. */
public final class DefaultMaps {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
