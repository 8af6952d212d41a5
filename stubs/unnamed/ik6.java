package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ik6 {
    public ik6() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "ik6.getValue"); }
    public <T> T i(Object a0) { return ComposeStandIn.call(this, "ik6.i", a0); }
    public <T> T j(Object a0, Object a1) { return ComposeStandIn.call(this, "ik6.j", a0, a1); }
}
