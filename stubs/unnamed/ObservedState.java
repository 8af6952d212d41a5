package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ObservedState {
    public ObservedState() { ComposeStandIn.created(this); }
    public static <T> T getValue() { return ComposeStandIn.call(null, "ObservedState.getValue"); }
}
