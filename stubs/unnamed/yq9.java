package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yq9 {
    public yq9() { ComposeStandIn.created(this); }
}
