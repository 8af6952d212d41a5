package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and Compose helpers; each member hands on to the real function.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2); }
}
