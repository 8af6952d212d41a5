package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yx4 {
    public yx4() { ComposeStandIn.created(this); }
    public float g() { return ComposeStandIn.f(ComposeStandIn.call(this, "yx4.g")); }
    public void h(float a0) { ComposeStandIn.call(this, "yx4.h", a0); }
}
