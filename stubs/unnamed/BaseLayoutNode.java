package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BaseLayoutNode {
    public Object initialized;
    public SemanticsNode layoutNode;
    public Object measuredSize;
    public Object owner;
    public Object packedSize;
    public Object position;
    public BaseLayoutNode wrapped;
    public BaseLayoutNode() { ComposeStandIn.created(this); }
    public BaseLayoutNode(Object a0) { ComposeStandIn.created(this, a0); }
    public int maxIntrinsicHeight(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseLayoutNode.maxIntrinsicHeight", a0)); }
    public void placeAt(long a0, float a1, LayerBlock a2) { ComposeStandIn.call(this, "BaseLayoutNode.placeAt", a0, a1, a2); }
    public BaseDelegate getDelegate() { return ComposeStandIn.call(this, "BaseLayoutNode.getDelegate"); }
    public ComposeBase getTail() { return ComposeStandIn.call(this, "BaseLayoutNode.getTail"); }
    public int minIntrinsicWidth(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseLayoutNode.minIntrinsicWidth", a0)); }
    public int minIntrinsicHeight(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseLayoutNode.minIntrinsicHeight", a0)); }
    public int maxIntrinsicWidth(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseLayoutNode.maxIntrinsicWidth", a0)); }
    public PlacedNode measure(long a0) { return ComposeStandIn.call(this, "BaseLayoutNode.measure", a0); }
    public void placeAt(long a0, float a1, Logger2 a2) { ComposeStandIn.call(this, "BaseLayoutNode.placeAt", a0, a1, a2); }
    public ComposeNodeInfo getLayoutNode() { return ComposeStandIn.call(this, "BaseLayoutNode.getLayoutNode"); }
    public int getAlignmentLine(AlignmentKey a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseLayoutNode.getAlignmentLine", a0)); }
    public void drawContent(DrawCanvas a0, LayerParams a1) { ComposeStandIn.call(this, "BaseLayoutNode.drawContent", a0, a1); }
    public <T> T draw(Object a0, Object a1) { return ComposeStandIn.call(this, "BaseLayoutNode.draw", a0, a1); }
    public static class AlignmentKey {
        public AlignmentKey() { ComposeStandIn.created(this); }
    }
}
