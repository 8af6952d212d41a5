package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PaintConfig {
    public Object args;
    public Object id;
    public Object savedState;
    public PaintConfig() { ComposeStandIn.created(this); }
    public <T> T setColor(Object a0) { return ComposeStandIn.call(this, "PaintConfig.setColor", a0); }
    public <T> T setStrokeWidth(Object a0) { return ComposeStandIn.call(this, "PaintConfig.setStrokeWidth", a0); }
    public <T> T setStyle(Object a0) { return ComposeStandIn.call(this, "PaintConfig.setStyle", a0); }
}
