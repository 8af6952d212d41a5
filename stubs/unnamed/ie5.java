package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ie5 {
    public ie5() { ComposeStandIn.created(this); }
    public static <T> T O(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ie5.O", a0, a1, a2); }
    public static <T> T n0(Object a0, Object a1) { return ComposeStandIn.call(null, "ie5.n0", a0, a1); }
    public static void E(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.call(null, "CompositionLocalProvider", a0, a1, a2, a3); }
    public static void F(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.call(null, "CompositionLocalProvider", a0, a1, a2, a3); }
}
