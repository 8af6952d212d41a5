package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.collections functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class oy0 {
    private oy0() {
    }

    /** distinct. */
    public static java.util.List W0(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** plus(element). */
    public static java.util.List K0(java.util.Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    /** lastOrNull. */
    public static Object F0(java.util.List items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    /** joinToString, with R8's mask of arguments left at their defaults. */
    public static String C0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
