package unnamed;

/** Stand-in: kotlin.ResultKt's result checks under an obfuscated facade name; each hands on to the real one. */
public final class q79 {
    private q79() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void j(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result holding cause. */
    public static Object d(Throwable cause) {
        return kotlin.ResultKt.createFailure(cause);
    }
}
