package unnamed;

/** Stand-in: a holder of Kotlin's empty map under an obfuscated name; each field is the real object. */
public final class EmptyMaps {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
