package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class GapHolder extends Scope3 {
    public GapHolder() { ComposeStandIn.created(this); }
}
