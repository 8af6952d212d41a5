package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.Result checks and Compose helpers; each member hands on to the real function.
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
