package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bf2 {
    public bf2() { ComposeStandIn.created(this); }
}
