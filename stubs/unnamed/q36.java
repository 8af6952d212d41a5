package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class q36 {
    public static Object a = ComposeStandIn.field("q36.a", Object.class);
    public q36() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0) { return ComposeStandIn.call(null, "q36.b", a0); }
    public static <T> T c(Object a0, Object a1) { return ComposeStandIn.call(null, "q36.c", a0, a1); }
    public static <T> T g(Object a0, Object a1) { return ComposeStandIn.call(null, "q36.g", a0, a1); }
    public static <T> T l(Object a0, Object a1) { return ComposeStandIn.call(null, "q36.l", a0, a1); }
    public static <T> T n(Object a0, Object a1) { return ComposeStandIn.call(null, "q36.n", a0, a1); }
}
