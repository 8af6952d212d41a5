package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class f15 {
    public f15() { ComposeStandIn.created(this); }
}
