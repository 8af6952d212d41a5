package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class f00 {
    public static Object S0 = ComposeStandIn.field("f00.containerColor", Object.class);
    public static float X0;
    public static Object u0 = ComposeStandIn.field("f00.lambda", Object.class);
    public static Object v0 = ComposeStandIn.field("f00.lambda", Object.class);
    public f00() { ComposeStandIn.created(this); }
}
