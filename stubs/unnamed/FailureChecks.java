package unnamed;

/** Stand-in: kotlin.ResultKt's result checks under an obfuscated facade name; each hands on to the real one. */
public final class FailureChecks {
    private FailureChecks() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
