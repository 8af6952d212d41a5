package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MutableBoolState {
    public MutableBoolState() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "MutableBoolState.getValue"); }
    public <T> T setValue(Object a0) { return ComposeStandIn.call(this, "MutableBoolState.setValue", a0); }
}
