package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class a84 {
    public static Object d = ComposeStandIn.field("a84.d", Object.class);
    public a84() { ComposeStandIn.created(this); }
}
