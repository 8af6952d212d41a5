package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xd6 {
    public static Object a = ComposeStandIn.field("xd6.a", Object.class);
    public static Object c = ComposeStandIn.field("xd6.c", Object.class);
    public xd6() { ComposeStandIn.created(this); }
    public static <T> T d(Object a0, Object a1) { return ComposeStandIn.call(null, "xd6.d", a0, a1); }
    public static <T> T e(Object a0, Object a1) { return ComposeStandIn.call(null, "xd6.e", a0, a1); }
    public static <T> T h(Object a0, Object a1) { return ComposeStandIn.call(null, "xd6.h", a0, a1); }
}
