package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Also the app's ValueHolder (State.getValue), as the screens cast a collected state to it.
public class MutableState2 extends mg7 implements BooleanState, ValueHolder, FloatState, StateCell {
    public MutableState2() { ComposeStandIn.created(this); }
    @Override public Object getValue() { return ComposeStandIn.call(this, "getValue"); }
}
