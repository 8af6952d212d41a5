package unnamed;

/** Stand-in: a holder of Kotlin's empty list under an obfuscated name; each field is the real object. */
public final class to3 {
    public static final java.util.List s = kotlin.collections.CollectionsKt.emptyList();

    private to3() {
    }
}
