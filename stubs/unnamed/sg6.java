package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class sg6 {
    public static Object B0 = ComposeStandIn.field("sg6.B0", Object.class);
    public static Object E0 = ComposeStandIn.field("sg6.E0", Object.class);
    public static Object X = ComposeStandIn.field("sg6.X", Object.class);
    public static Object g = ComposeStandIn.field("sg6.g", Object.class);
    public sg6() { ComposeStandIn.created(this); }
    public static <T> T K() { return ComposeStandIn.call(null, "sg6.K"); }
    public static <T> T f() { return ComposeStandIn.call(null, "sg6.f"); }
}
