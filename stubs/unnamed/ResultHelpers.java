package unnamed;

/** Stand-in: kotlin.ResultKt's result check under an obfuscated facade name; it hands on to the real one. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
