package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OrientationState {
    public OrientationState(Object orientation, float value) { ComposeStandIn.created(this, orientation, value); }
}
