package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ic7 {
    public static Object a = ComposeStandIn.field("ic7.a", Object.class);
    public ic7() { ComposeStandIn.created(this); }
}
