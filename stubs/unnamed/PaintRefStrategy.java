package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PaintRefStrategy {
    public Object isInLayoutPass;
    public Object pendingLayers;
    public Object pendingLayersOverflow;
    public PaintRefStrategy() { ComposeStandIn.created(this); }
    public static <T> T shouldCompensate() { return ComposeStandIn.call(null, "PaintRefStrategy.shouldCompensate"); }
    public <T> T getParent() { return ComposeStandIn.call(this, "PaintRefStrategy.getParent"); }
    public <T> T invalidate() { return ComposeStandIn.call(this, "PaintRefStrategy.invalidate"); }
    public <T> T offsetBy(Object a0) { return ComposeStandIn.call(this, "PaintRefStrategy.offsetBy", a0); }
}
