package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MutableObservedState extends MutableBoolState {
    public MutableObservedState() { ComposeStandIn.created(this); }
}
