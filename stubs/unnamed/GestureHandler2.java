package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class GestureHandler2 {
    public GestureHandler2() { ComposeStandIn.created(this); }
}
