package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dgb extends LocalResources {
    public static Object c = ComposeStandIn.field("dgb.c", Object.class);
    public static wza f = ComposeStandIn.field("dgb.f", wza.class);
    public static Object g = ComposeStandIn.field("dgb.g", Object.class);
    public static wza h = ComposeStandIn.field("dgb.h", wza.class);
    public static wza i = ComposeStandIn.field("dgb.i", wza.class);
    public static wza j = ComposeStandIn.field("dgb.j", wza.class);
    public static wza k = ComposeStandIn.field("dgb.k", wza.class);
    public static wza l = ComposeStandIn.field("dgb.l", wza.class);
    public static Object m = ComposeStandIn.field("dgb.m", Object.class);
    public static wza n = ComposeStandIn.field("dgb.n", wza.class);
    public static wza o = ComposeStandIn.field("dgb.o", wza.class);
    public dgb() { ComposeStandIn.created(this); }
}
