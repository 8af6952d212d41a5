package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlaceChild {
    public PlaceChild() { ComposeStandIn.created(this); }
}
