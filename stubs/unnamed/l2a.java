package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. l0 is a composable
// singleton (the voice button's content).
public class l2a {
    public static Object l0 = ComposeStandIn.field("l2a.l0", Object.class);
    public l2a() { ComposeStandIn.created(this); }
    /** Modifier.onGloballyPositioned(onPositioned). */
    public static <T> T L(Object a0, Object a1) { return ComposeStandIn.call(null, "l2a.L", a0, a1); }
}
