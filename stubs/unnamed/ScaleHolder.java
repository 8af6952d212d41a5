package unnamed;

// Compose stand-in: a MutableFloatState under the name the code reads it by (ZoomStateUpdater); its value is one of
// the recorder's states, so a write recomposes what read it. MutableFloat is the name its maker gives it.
public class ScaleHolder {
    public ScaleHolder() { ComposeStandIn.created(this); }
    public float get() { return ComposeStandIn.f(ComposeStandIn.call(this, "getValue")); }
    public void set(float value) { ComposeStandIn.call(this, "setValue", value); }
}
