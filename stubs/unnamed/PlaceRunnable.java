package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlaceRunnable {
    public PlaceRunnable() { ComposeStandIn.created(this); }
    public PlaceRunnable(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
