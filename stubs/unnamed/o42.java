package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.collections functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class o42 {
    private o42() {
    }

    /** plus. */
    public static java.util.List z1(java.util.Collection items, Iterable other) {
        return kotlin.collections.CollectionsKt.plus(items, other);
    }

    /** contains. */
    public static boolean Z0(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** joinToString, with R8's mask of arguments left at their defaults. */
    public static String n1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
