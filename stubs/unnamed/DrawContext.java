package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DrawContext extends GestureHandler2 {
    public static Object CONSTRUCTOR = ComposeStandIn.field("DrawContext.Constructor", Object.class);
    public static Clock2 nodeFactory = ComposeStandIn.field("DrawContext.Constructor", Clock2.class);
    public static DrawParams params = ComposeStandIn.field("DrawContext.params", DrawParams.class);
    public Object c;
    public boolean deactivated;
    public Object measurePolicy;
    public Object parent;
    public Object scope;
    public DrawContext() { ComposeStandIn.created(this); }
    public <T> T A(Object a0) { return ComposeStandIn.call(this, "DrawContext.A", a0); }
    public <T> T C(Object a0) { return ComposeStandIn.call(this, "DrawContext.C", a0); }
    public <T> T D(Object a0) { return ComposeStandIn.call(this, "DrawContext.D", a0); }
    public <T> T getChildren() { return ComposeStandIn.call(this, "DrawContext.getChildren"); }
    public <T> T getSize() { return ComposeStandIn.call(this, "DrawContext.getSize"); }
    public <T> T isAttached() { return ComposeStandIn.call(this, "DrawContext.isAttached"); }
    public <T> T l() { return ComposeStandIn.call(this, "DrawContext.l"); }
    public <T> T n() { return ComposeStandIn.call(this, "DrawContext.n"); }
    public <T> T p() { return ComposeStandIn.call(this, "DrawContext.p"); }
    public <T> T parent() { return ComposeStandIn.call(this, "DrawContext.parent"); }
    public <T> T q() { return ComposeStandIn.call(this, "DrawContext.q"); }
    public <T> T z(Object a0) { return ComposeStandIn.call(this, "DrawContext.z", a0); }
}
