package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gx {
    public Object a;
    public long b;
    public Object c;
    public Object transform;
    public gx() { ComposeStandIn.created(this); }
    public static <T> T getCanvas() { return ComposeStandIn.call(null, "gx.getCanvas"); }
    public <T> T getSize() { return ComposeStandIn.call(this, "gx.getSize"); }
    public <T> T l() { return ComposeStandIn.call(this, "gx.l"); }
    public <T> T q() { return ComposeStandIn.call(this, "gx.q"); }
}
