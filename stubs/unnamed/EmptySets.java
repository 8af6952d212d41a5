package unnamed;

/** Stand-in: a holder of Kotlin's empty set under an obfuscated name; each field is the real object. */
public final class EmptySets {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
    public static final java.util.Set EMPTY = kotlin.collections.SetsKt.emptySet();
    public static final java.util.Set emptySet = kotlin.collections.SetsKt.emptySet();

    private EmptySets() {
    }
}
