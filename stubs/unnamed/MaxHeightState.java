package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MaxHeightState {
    public Object maxHeight;
    public MaxHeightState() { ComposeStandIn.created(this); }
}
