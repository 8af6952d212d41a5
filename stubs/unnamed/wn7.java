package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wn7 {
    public static Object h = ComposeStandIn.field("wn7.h", Object.class);
    public wn7() { ComposeStandIn.created(this); }
    public static <T> T M(Object a0) { return ComposeStandIn.call(null, "wn7.M", a0); }
    public static <T> T b(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "wn7.b", a0, a1, a2, a3, a4); }
}
