package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ll9 {
    public ll9() { ComposeStandIn.created(this); }
}
