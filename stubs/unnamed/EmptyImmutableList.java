package unnamed;

/**
 * Stand-in: the immutable empty list that app files name (the first commit's class of this name, a bundled library's
 * copy, stays out: scripts/left-out.txt); INSTANCE is Kotlin's own empty list.
 */
public final class EmptyImmutableList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
