package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ij2 {
    public static Object a = ComposeStandIn.field("ij2.a", Object.class);
    public static Object b = ComposeStandIn.field("ij2.b", Object.class);
    public ij2() { ComposeStandIn.created(this); }
}
