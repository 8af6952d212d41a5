package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayerState {
    public Object density;
    public Object invalidateListener;
    public Object layoutDirection;
    public LayerParams params;
    public Object pivotDirty;
    public Object pivotPacked;
    public long position;
    public Object size;
    public long translation;
    public LayerState() { ComposeStandIn.created(this); }
    public <T> T reset() { return ComposeStandIn.call(this, "LayerState.reset"); }
    public <T> T setPivot(Object a0) { return ComposeStandIn.call(this, "LayerState.setPivot", a0); }
    public <T> T update() { return ComposeStandIn.call(this, "LayerState.update"); }
    public <T> T updateBounds(Object a0, Object a1) { return ComposeStandIn.call(this, "LayerState.updateBounds", a0, a1); }
}
