package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class n52 {
    public n52() { ComposeStandIn.created(this); }
    public static <T> T H(Object a0, Object a1) { return ComposeStandIn.call(null, "n52.H", a0, a1); }
    public static <T> T I(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "n52.I", a0, a1, a2); }
    public static <T> T L(Object a0, Object a1) { return ComposeStandIn.call(null, "n52.L", a0, a1); }
    public static <T> T W(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "n52.W", a0, a1, a2); }
    public static <T> T X(Object a0, Object a1) { return ComposeStandIn.call(null, "n52.X", a0, a1); }
    public static <T> T l(Object a0) { return ComposeStandIn.call(null, "n52.l", a0); }
    public static <T> T w() { return ComposeStandIn.call(null, "n52.w"); }
    public static <T> T O(Object a0, Object a1) { return ComposeStandIn.call(null, "n52.O", a0, a1); }
}
