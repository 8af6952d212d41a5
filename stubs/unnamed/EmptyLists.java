package unnamed;

/** Stand-in: a holder of Kotlin's empty list under an obfuscated name; each field is the real object. */
public final class EmptyLists {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
