package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TransitionValue {
    public Object endValue;
    public TransitionValue() { ComposeStandIn.created(this); }
    public <T> T valueAt(Object a0) { return ComposeStandIn.call(this, "TransitionValue.valueAt", a0); }
}
