package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ue2 {
    public ue2() { ComposeStandIn.created(this); }
}
