package unnamed;

/** Stand-in: kotlin.ResultKt's result checks under an obfuscated facade name; each hands on to the real one. */
public final class q79 {
    private q79() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result; an unboxed value passes. */
    public static void j(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Compose's TextStyle.resolveDefaults(style, layoutDirection), merged into this facade (LayoutCache); the Compose stand-in answers it. */
    public static <T> T h(Object style, Object layoutDirection) {
        return ComposeStandIn.call(null, "q79.h", style, layoutDirection);
    }
}
