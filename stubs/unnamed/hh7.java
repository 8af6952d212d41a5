package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hh7 {
    public hh7() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) { return ComposeStandIn.call(null, "Button", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
    public static <T> T e(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "hh7.e", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
    public static <T> T h(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "hh7.h", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public static <T> T x(Object a0) { return ComposeStandIn.call(null, "hh7.x", a0); }
    public static <T> T z(Object a0) { return ComposeStandIn.call(null, "hh7.z", a0); }
}
