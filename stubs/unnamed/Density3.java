package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Density3 {
    public Density3() { ComposeStandIn.created(this); }
}
