package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class n70 {
    public static Object a = ComposeStandIn.field("n70.a", Object.class);
    public n70() { ComposeStandIn.created(this); }
}
