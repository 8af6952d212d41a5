package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ie5 {
    public ie5() { ComposeStandIn.created(this); }
    public static void E(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.call(null, "CompositionLocalProvider", a0, a1, a2, a3); }
    public static void F(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.call(null, "CompositionLocalProvider", a0, a1, a2, a3); }
}
