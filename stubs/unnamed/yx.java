package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yx {
    public yx() { ComposeStandIn.created(this); }
    public <T> T k(Object a0) { return ComposeStandIn.call(this, "yx.k", a0); }
    public <T> T o() { return ComposeStandIn.call(this, "yx.o"); }
    public <T> T p(Object a0, Object a1) { return ComposeStandIn.call(this, "yx.p", a0, a1); }
}
