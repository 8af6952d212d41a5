package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Compose's vertical bias alignment, the sibling of HorizontalBias.
public class VerticalBias {
    public VerticalBias(float a0) { ComposeStandIn.created(this, a0); }
}
