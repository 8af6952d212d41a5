package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StrokePaint {
    public StrokePaint() { ComposeStandIn.created(this); }
    public <T> T setStrokeWidth(Object a0) { return ComposeStandIn.call(this, "StrokePaint.setStrokeWidth", a0); }
    public <T> T setStyle(Object a0) { return ComposeStandIn.call(this, "StrokePaint.setStyle", a0); }
}
