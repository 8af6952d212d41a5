package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Scrollable {
    public Orientation axis;
    public Object snapState;
    public Scrollable() { ComposeStandIn.created(this); }
}
