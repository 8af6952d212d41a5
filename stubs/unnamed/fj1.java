package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fj1 {
    public static Object C1 = ComposeStandIn.field("fj1.C1", Object.class);
    public static Object l1 = ComposeStandIn.field("fj1.l1", Object.class);
    public static Object n1 = ComposeStandIn.field("fj1.n1", Object.class);
    public static Object o1 = ComposeStandIn.field("fj1.o1", Object.class);
    public static Object p1 = ComposeStandIn.field("fj1.p1", Object.class);
    public static Object q1 = ComposeStandIn.field("fj1.q1", Object.class);
    public static Object r1 = ComposeStandIn.field("fj1.r1", Object.class);
    public static Object s1 = ComposeStandIn.field("fj1.s1", Object.class);
    public static Object t1 = ComposeStandIn.field("fj1.t1", Object.class);
    public static Object v1 = ComposeStandIn.field("fj1.v1", Object.class);
    public static Object y1 = ComposeStandIn.field("fj1.y1", Object.class);
    public static Object z1 = ComposeStandIn.field("fj1.z1", Object.class);
    public fj1() { ComposeStandIn.created(this); }
    public static <T> T r() { return ComposeStandIn.call(null, "fj1.r"); }
}
