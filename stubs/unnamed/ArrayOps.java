package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin's array helpers; each hands on to the real one.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    /**
     * joinToString with R8's mask of arguments left at their defaults (prefix 2, postfix 4, transform 32). R8 folded
     * the separator, which every caller gave alike, into its copy of the helper; that copy is in no file of this
     * version, and Kotlin's default ", " stands for it.
     */
    public static String joinToString(Object[] items, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(items, ", ", (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
