package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Policy {
    public int kind;
    public Policy() { ComposeStandIn.created(this); }
}
