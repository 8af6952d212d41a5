package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Target {
    public Object content;
    public int size;
    public Target() { ComposeStandIn.created(this); }
    public Target(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public <T> T add(Object a0) { return ComposeStandIn.call(this, "Target.add", a0); }
    public <T> T addAll(Object a0, Object a1) { return ComposeStandIn.call(this, "Target.addAll", a0, a1); }
    public <T> T clear() { return ComposeStandIn.call(this, "Target.clear"); }
}
