package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class v32 {
    public static k98 a = ComposeStandIn.field("v32.a", k98.class);
    public v32() { ComposeStandIn.created(this); }
}
