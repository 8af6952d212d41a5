package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w51 {
    public static Object f = ComposeStandIn.field("w51.f", Object.class);
    public w51() { ComposeStandIn.created(this); }
}
