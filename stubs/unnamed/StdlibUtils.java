package unnamed;

/** Stand-in: Kotlin standard library functions under an obfuscated facade name; each hands on to the real one. */
public final class StdlibUtils {
    private StdlibUtils() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The set with element added (kotlin.collections.plus). */
    public static java.util.Set plus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
