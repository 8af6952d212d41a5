package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DependencyGraph {
    public Object components;
    public DependencyGraph() { ComposeStandIn.created(this); }
}
