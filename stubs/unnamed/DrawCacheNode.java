package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class DrawCacheNode extends ComposeBase implements LayoutScope, RenderHost {
    public boolean isDrawn;
    public DrawCacheScope cache;
    public Logger2 drawBlock;
    public DrawCacheNode(DrawCacheScope cache, Logger2 drawBlock) { ComposeStandIn.created(this, cache, drawBlock); }
    public void reset() { ComposeStandIn.call(this, "DrawCacheNode.reset"); }
    public void onReset() { ComposeStandIn.call(this, "DrawCacheNode.onReset"); }
    public void onStopped() { ComposeStandIn.call(this, "DrawCacheNode.onStopped"); }
    public void onCanceled() { ComposeStandIn.call(this, "DrawCacheNode.onCanceled"); }
    public Density2 getConstraints() { return ComposeStandIn.call(this, "DrawCacheNode.getConstraints"); }
    public void onDispose() { ComposeStandIn.call(this, "DrawCacheNode.onDispose"); }
    public long getDensity() { return ComposeStandIn.j(ComposeStandIn.call(this, "DrawCacheNode.getDensity")); }
    public LayoutDirection3 getLayoutDirection() { return ComposeStandIn.call(this, "DrawCacheNode.getLayoutDirection"); }
    public void dispose() { ComposeStandIn.call(this, "DrawCacheNode.dispose"); }
    public void onEvent(LayerDrawScope scope) { ComposeStandIn.call(this, "DrawCacheNode.onEvent", scope); }
}
