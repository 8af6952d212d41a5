package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yq5 extends GapHolder {
    public yq5() { ComposeStandIn.created(this); }
}
