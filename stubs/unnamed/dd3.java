package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dd3 {
    public dd3() { ComposeStandIn.created(this); }
    public static <T> T p(Object a0) { return ComposeStandIn.call(null, "dd3.p", a0); }
    public static <T> T y(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "dd3.y", a0, a1, a2, a3); }
}
