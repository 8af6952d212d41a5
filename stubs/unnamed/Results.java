package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.Result functions; each member hands on to the real function.
 */
public final class Results {
    private Results() {
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        // unnamed.Failure is the build's other name of Result.Failure (ApkMerger's key creation wraps its failure so)
        if (result instanceof Failure) return ((Failure) result).exception;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Throws the failure's exception when result is a failed kotlin.Result. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
