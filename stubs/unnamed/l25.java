package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class l25 {
    public Object s;
    public l25() { ComposeStandIn.created(this); }
    public static <T> T h(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "l25.h", a0, a1, a2, a3); }
    public static <T> T j(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "l25.j", a0, a1, a2, a3); }
    public <T> T g(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "l25.g", a0, a1, a2, a3); }
}
