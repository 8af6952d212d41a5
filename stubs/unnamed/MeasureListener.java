package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasureListener {
    public MeasureListener() { ComposeStandIn.created(this); }
    public <T> T onConstraints(Object a0) { return ComposeStandIn.call(this, "MeasureListener.onConstraints", a0); }
}
