package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MutableState2 extends mg7 implements BooleanState, FloatState {
    public MutableState2() { ComposeStandIn.created(this); }
}
