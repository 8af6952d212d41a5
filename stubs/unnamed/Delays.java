package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Delays {
    public Delays() { ComposeStandIn.created(this); }
}
