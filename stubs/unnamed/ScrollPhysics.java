package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrollPhysics {
    public Object flingBehavior;
    public Object orientation;
    public Object pendingDirection;
    public ScrollPhysics() { ComposeStandIn.created(this); }
    public <T> T dispatchScroll(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "ScrollPhysics.dispatchScroll", a0, a1, a2); }
    public float mainAxisValue(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "ScrollPhysics.mainAxisValue", a0)); }
    public <T> T performFling(Object a0, Object a1) { return ComposeStandIn.call(this, "ScrollPhysics.performFling", a0, a1); }
    public <T> T reverseOffset(Object a0) { return ComposeStandIn.call(this, "ScrollPhysics.reverseOffset", a0); }
    public <T> T toPackedOffset(Object a0) { return ComposeStandIn.call(this, "ScrollPhysics.toPackedOffset", a0); }
}
