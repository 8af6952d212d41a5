package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gj1 {
    public static Object A1 = ComposeStandIn.field("gj1.A1", Object.class);
    public static Object B1 = ComposeStandIn.field("gj1.B1", Object.class);
    public static r92 D0 = ComposeStandIn.field("gj1.D0", r92.class);
    public static Object x1 = ComposeStandIn.field("gj1.x1", Object.class);
    public static Object y1 = ComposeStandIn.field("gj1.y1", Object.class);
    public static float z1;
    public gj1() { ComposeStandIn.created(this); }
    public static <T> T H(Object a0, Object a1) { return ComposeStandIn.call(null, "gj1.H", a0, a1); }
    public static <T> T R(Object a0) { return ComposeStandIn.call(null, "gj1.R", a0); }
    public static <T> T k0(Object a0, Object a1) { return ComposeStandIn.call(null, "gj1.k0", a0, a1); }
}
