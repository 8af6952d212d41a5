package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ry6 {
    public static long a;
    public static Object b = ComposeStandIn.field("ry6.b", Object.class);
    public ry6() { ComposeStandIn.created(this); }
    public static boolean c(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "ry6.c", a0, a1)); }
    public static boolean d(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "ry6.d", a0)); }
    public static <T> T f(Object a0) { return ComposeStandIn.call(null, "ry6.f", a0); }
    public static <T> T g(Object a0) { return ComposeStandIn.call(null, "ry6.g", a0); }
    public static <T> T h(Object a0) { return ComposeStandIn.call(null, "ry6.h", a0); }
}
