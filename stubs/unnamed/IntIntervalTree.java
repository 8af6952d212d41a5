package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntIntervalTree {
    public int root;
    public IntIntervalTree() { ComposeStandIn.created(this); }
}
