package unnamed;

/** Stand-in: a holder of Kotlin's empty list under an obfuscated name; INSTANCE is the real object. */
public final class SharedEmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private SharedEmptyList() {
    }
}
