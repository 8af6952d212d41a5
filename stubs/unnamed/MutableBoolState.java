package unnamed;

// Compose stand-in: a name the code gives Compose's MutableState (a remembered flag); the top of the state chain
// (MutableObservedState ... MutableState2), so the one state object the stand-in makes is each of them.
public class MutableBoolState {
    public MutableBoolState() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "getValue"); }
    public <T> T setValue(Object a0) { return ComposeStandIn.call(this, "setValue", a0); }
}
