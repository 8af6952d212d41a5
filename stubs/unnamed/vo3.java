package unnamed;

/** Stand-in: a holder of Kotlin's empty map under an obfuscated name; the field is the real object. */
public final class vo3 {
    public static final java.util.Map s = kotlin.collections.MapsKt.emptyMap();

    private vo3() {
    }
}
