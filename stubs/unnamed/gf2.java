package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gf2 {
    public static Object h = ComposeStandIn.local("gf2.h", Object.class, o03.class);
    public static Object i = ComposeStandIn.field("gf2.i", Object.class);
    public static Object n = ComposeStandIn.field("gf2.n", Object.class);
    public gf2() { ComposeStandIn.created(this); }
    public static Object l = ComposeStandIn.local("gf2.l", Object.class, fp4.class);
}
