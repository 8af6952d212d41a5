package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Sized {
    public Object value;
    public Sized() { ComposeStandIn.created(this); }
    public Sized(Object a0) { ComposeStandIn.created(this, a0); }
    public int remaining() { return ComposeStandIn.i(ComposeStandIn.call(this, "Sized.remaining")); }
    public int size() { return ComposeStandIn.i(ComposeStandIn.call(this, "Sized.size")); }
    public <T> T computeScaleFactor(Object a0, Object a1) { return ComposeStandIn.call(this, "Sized.computeScaleFactor", a0, a1); }
}
