package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class af2 {
    public af2() { ComposeStandIn.created(this); }
}
