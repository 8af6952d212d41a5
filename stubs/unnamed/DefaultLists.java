package unnamed;

/** Stand-in: a holder of Kotlin's empty list under an obfuscated name; each field is the real object. */
public final class DefaultLists {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List DEFAULT = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List s = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List ITEMS = kotlin.collections.CollectionsKt.emptyList();

    private DefaultLists() {
    }
}
