package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SizeAnimationState {
    public FloatSink animatable;
    public Object startSize;
    public SizeAnimationState() { ComposeStandIn.created(this); }
    public SizeAnimationState(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
