package unnamed;

/** Stand-in: kotlin.ResultKt's result checks under an obfuscated facade name; each hands on to the real one. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result holding cause. */
    public static Object createFailure(Throwable cause) {
        return kotlin.ResultKt.createFailure(cause);
    }

    public static java.util.Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** kotlin.collections' Set + Iterable: a new LinkedHashSet of both, in order (BackoffTracker). */
    public static java.util.LinkedHashSet H(java.util.Set a, Iterable b) {
        return (java.util.LinkedHashSet) kotlin.collections.SetsKt.plus(a, b);
    }
}
