package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rz3 {
    public static Object e = ComposeStandIn.field("rz3.e", Object.class);
    public static Object g = ComposeStandIn.field("rz3.g", Object.class);
    public rz3() { ComposeStandIn.created(this); }
    public static <T> T R() { return ComposeStandIn.call(null, "rz3.R"); }
}
