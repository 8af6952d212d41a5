package unnamed;

/**
 * Stand-in: an R8 outline holder of the Kotlin-compiled hashCode steps (the obfuscated build's name kept); each
 * member is one step of a data class's field fold.
 */
public final class fj5 {
    private fj5() {
    }

    /** Adds a non-null String field's hash to the running value, then multiplies by the factor (31). */
    public static int d(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    /** kotlin.ResultKt.throwOnFailure: a resumed failure is thrown before the step runs. */
    public static void l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
