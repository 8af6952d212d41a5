package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class zb9 {
    public zb9() { ComposeStandIn.created(this); }
    public static <T> T i(Object a0) { return ComposeStandIn.call(null, "zb9.i", a0); }
    public static <T> T j(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "zb9.j", a0, a1, a2); }
    public static <T> T n() { return ComposeStandIn.call(null, "zb9.n"); }
}
