package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class qh3 {
    public qh3() { ComposeStandIn.created(this); }
    public static <T> T v(Object a0) { return ComposeStandIn.call(null, "qh3.v", a0); }
    public static <T> T w(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "qh3.w", a0, a1, a2); }
}
