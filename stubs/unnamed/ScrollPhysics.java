package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrollPhysics {
    public ScrollPhysics() { ComposeStandIn.created(this); }
    public <T> T performFling(Object a0, Object a1) { return ComposeStandIn.call(this, "ScrollPhysics.performFling", a0, a1); }
}
