package unnamed;

/** Stand-in: a holder of Kotlin's empty map under an obfuscated name; each field is the real object. */
public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map s = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
