package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EdgeEffectHolder {
    public Object bottomEdge;
    public Object bottomOppositeEdge;
    public Object leftEdge;
    public Object leftOppositeEdge;
    public Object rightEdge;
    public Object rightOppositeEdge;
    public Object topEdge;
    public Object topOppositeEdge;
    public EdgeEffectHolder() { ComposeStandIn.created(this); }
    public static boolean hasPull(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "EdgeEffectHolder.hasPull", a0)); }
    public static boolean isActive(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "EdgeEffectHolder.isActive", a0)); }
    public <T> T createEdgeEffect(Object a0) { return ComposeStandIn.call(this, "EdgeEffectHolder.createEdgeEffect", a0); }
    public <T> T getBottomEdgeEffect() { return ComposeStandIn.call(this, "EdgeEffectHolder.getBottomEdgeEffect"); }
    public <T> T getLeftEdgeEffect() { return ComposeStandIn.call(this, "EdgeEffectHolder.getLeftEdgeEffect"); }
    public <T> T getRightEdgeEffect() { return ComposeStandIn.call(this, "EdgeEffectHolder.getRightEdgeEffect"); }
    public <T> T getTopEdgeEffect() { return ComposeStandIn.call(this, "EdgeEffectHolder.getTopEdgeEffect"); }
}
