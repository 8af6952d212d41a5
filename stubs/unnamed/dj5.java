package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dj5 {
    public static Object Y = ComposeStandIn.field("dj5.Y", Object.class);
    public static l10 f0 = ComposeStandIn.field("dj5.f0", l10.class);
    public static Object g0 = ComposeStandIn.field("dj5.g0", Object.class);
    public static Object m0 = ComposeStandIn.field("dj5.m0", Object.class);
    public static Object o0 = ComposeStandIn.field("dj5.o0", Object.class);
    public static Object p0 = ComposeStandIn.field("dj5.p0", Object.class);
    public static m21 v0 = ComposeStandIn.field("dj5.v0", m21.class);
    public static m21 w0 = ComposeStandIn.field("dj5.w0", m21.class);
    public static m21 x0 = ComposeStandIn.field("dj5.x0", m21.class);
    public static m21 y0 = ComposeStandIn.field("dj5.y0", m21.class);
    public dj5() { ComposeStandIn.created(this); }
    public static <T> T e(Object a0) { return ComposeStandIn.call(null, "dj5.e", a0); }
    public static <T> T g(Object a0) { return ComposeStandIn.call(null, "dj5.g", a0); }
}
