package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class iy3 {
    public iy3() { ComposeStandIn.created(this); }
}
