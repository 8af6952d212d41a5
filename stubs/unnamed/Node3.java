package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Node3 {
    public Node3() { ComposeStandIn.created(this); }
}
