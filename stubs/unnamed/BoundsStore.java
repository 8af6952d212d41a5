package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoundsStore {
    public Object values;
    public BoundsStore() { ComposeStandIn.created(this); }
}
