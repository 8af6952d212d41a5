package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class mc8 {
    public mc8() { ComposeStandIn.created(this); }
}
