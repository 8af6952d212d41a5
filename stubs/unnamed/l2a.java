package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. l0 is a composable
// singleton (the voice button's content).
public class l2a {
    public static Object l0 = ComposeStandIn.field("l2a.lambda", Object.class);
    public l2a() { ComposeStandIn.created(this); }
    /** kotlin's lazy(mode, initializer) (R8 merged it here): the boot receiver's settings, scope and orchestrator. */
    public static kotlin.Lazy I(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) { return kotlin.LazyKt.lazy(mode, initializer); }
    /** Modifier.onGloballyPositioned(onPositioned). */
    public static <T> T L(Object a0, Object a1) { return ComposeStandIn.call(null, "l2a.L", a0, a1); }
}
