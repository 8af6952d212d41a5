package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MutableState extends ji4 implements ObservableState, MutableValue, MutableTextState, StateValue, StateHandle {
    public MutableState() { ComposeStandIn.created(this); }
}
