package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yh3 {
    public static NodeFactory S0 = ComposeStandIn.field("yh3.S0", NodeFactory.class);
    public Object F0;
    public ViewNode cachedNode;
    public Object n0;
    public yh3() { ComposeStandIn.created(this); }
    public static <T> T requestRedraw(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "yh3.requestRedraw", a0, a1, a2); }
    public <T> T u() { return ComposeStandIn.call(this, "yh3.u"); }
}
