package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Algorithm {
    public Algorithm() { ComposeStandIn.created(this); }
    public <T> T ordinal() { return ComposeStandIn.call(this, "Algorithm.ordinal"); }
}
