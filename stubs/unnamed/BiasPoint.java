package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BiasPoint {
    public BiasPoint() { ComposeStandIn.created(this); }
    public BiasPoint(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
