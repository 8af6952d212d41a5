package unnamed;

/** Stand-in: kotlin.ResultKt's result checks under an obfuscated facade name; each hands on to the real one. */
public final class c66 {
    private c66() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Compose's mutableStateOf(value), merged here by R8: the Compose stand-in's state. */
    public static <T> T E(Object value) {
        return ComposeStandIn.call(null, "=mutableStateOf", value);
    }
}
