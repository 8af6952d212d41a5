package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class VectorIcon extends a05 {
    public VectorIcon() { ComposeStandIn.created(this); }
}
