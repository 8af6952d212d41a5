package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlacementLambda {
    public PlacementLambda() { ComposeStandIn.created(this); }
    public PlacementLambda(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public PlacementLambda(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
