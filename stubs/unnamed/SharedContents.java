package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SharedContents {
    public static Object v0 = ComposeStandIn.field("SharedContents.v0", Object.class);
    public SharedContents() { ComposeStandIn.created(this); }
}
