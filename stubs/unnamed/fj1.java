package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fj1 {
    public static Object v1 = ComposeStandIn.field("fj1.v1", Object.class);
    public static Object y1 = ComposeStandIn.field("fj1.y1", Object.class);
    public fj1() { ComposeStandIn.created(this); }
    public static <T> T r() { return ComposeStandIn.call(null, "fj1.r"); }
}
