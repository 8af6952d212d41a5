package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class aw2 {
    public static Object Y = ComposeStandIn.field("aw2.Y", Object.class);
    public aw2() { ComposeStandIn.created(this); }
}
