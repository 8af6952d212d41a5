package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rz3 {
    public static Object e = ComposeStandIn.field("rz3.e", Object.class);
    public static Object g = ComposeStandIn.field("rz3.g", Object.class);
    public rz3() { ComposeStandIn.created(this); }
    public static <T> T A(Object a0) { return ComposeStandIn.call(null, "rz3.A", a0); }
    public static int M(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "rz3.M", a0)); }
    public static <T> T R() { return ComposeStandIn.call(null, "rz3.R"); }
    public static <T> T S() { return ComposeStandIn.call(null, "rz3.S"); }
    public static <T> T i() { return ComposeStandIn.call(null, "rz3.i"); }
    public static <T> T t(Object a0, Object a1) { return ComposeStandIn.call(null, "rz3.t", a0, a1); }
    public static <T> T u(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13) { return ComposeStandIn.call(null, "rz3.u", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13); }
    public static <T> T z(Object a0) { return ComposeStandIn.call(null, "rz3.z", a0); }
}
