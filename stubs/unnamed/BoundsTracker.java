package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoundsTracker {
    public BoundsStore bounds;
    public Object nodes;
    public BoundsTracker() { ComposeStandIn.created(this); }
    public <T> T indexOf(Object a0) { return ComposeStandIn.call(this, "BoundsTracker.indexOf", a0); }
}
