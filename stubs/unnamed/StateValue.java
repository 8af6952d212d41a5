package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateValue {
    public StateValue() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "StateValue.getValue"); }
}
