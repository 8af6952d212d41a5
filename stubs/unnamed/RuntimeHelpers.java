package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.Result checks, kotlinx.coroutines intrinsics and Compose helpers; each member hands on to the real function.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The last element of the progression start..end with the given step, as the Kotlin runtime computes it. */
    public static int calculateProgressionLast(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** Compose's collectAsState(flow, initial, context, composer, changed, defaults), as the call alert calls it. */
    public static <T> T collectAsState(Object flow, Object initial, Object composer, int changed, int defaults) {
        return ComposeStandIn.call(null, "=collectAsState", flow, initial, composer, changed, defaults);
    }
}
