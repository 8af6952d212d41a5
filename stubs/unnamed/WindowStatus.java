package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class WindowStatus {
    public WindowStatus() { ComposeStandIn.created(this); }
}
