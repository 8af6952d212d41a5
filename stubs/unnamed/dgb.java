package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dgb {
    public static Object c = ComposeStandIn.field("dgb.c", Object.class);
    public static Object f = ComposeStandIn.field("dgb.f", Object.class);
    public static Object g = ComposeStandIn.field("dgb.g", Object.class);
    public static Object h = ComposeStandIn.field("dgb.h", Object.class);
    public static Object i = ComposeStandIn.field("dgb.i", Object.class);
    public static Object j = ComposeStandIn.field("dgb.j", Object.class);
    public static Object k = ComposeStandIn.field("dgb.k", Object.class);
    public static Object l = ComposeStandIn.field("dgb.l", Object.class);
    public static Object m = ComposeStandIn.field("dgb.m", Object.class);
    public static Object n = ComposeStandIn.field("dgb.n", Object.class);
    public static Object o = ComposeStandIn.field("dgb.o", Object.class);
    public dgb() { ComposeStandIn.created(this); }
}
