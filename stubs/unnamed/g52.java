package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g52 {
    public static Object C = ComposeStandIn.field("g52.C", Object.class);
    public static Object G = ComposeStandIn.field("g52.G", Object.class);
    public static Object I = ComposeStandIn.field("g52.I", Object.class);
    public static Object a = ComposeStandIn.field("g52.a", Object.class);
    public static Object q = ComposeStandIn.field("g52.q", Object.class);
    public static Object r = ComposeStandIn.field("g52.r", Object.class);
    public static long s;
    public static Object w = ComposeStandIn.field("g52.w", Object.class);
    public static Object y = ComposeStandIn.field("g52.y", Object.class);
    public static Object z = ComposeStandIn.field("g52.z", Object.class);
    public Object a0;
    public Object b0;
    public Object k0;
    public g52() { ComposeStandIn.created(this); }
}
