package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BaseMeasurable {
    public static Object layer = ComposeStandIn.field("BaseMeasurable.layer", Object.class);
    public Object context;
    public Object layoutNode;
    public Object measuredSize;
    public Object position;
    public Object size;
    public BaseMeasurable() { ComposeStandIn.created(this); }
    public BaseMeasurable(Object a0) { ComposeStandIn.created(this, a0); }
    public int minIntrinsicWidth(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseMeasurable.minIntrinsicWidth", a0)); }
    public int maxIntrinsicWidth(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseMeasurable.maxIntrinsicWidth", a0)); }
    public int minIntrinsicHeight(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseMeasurable.minIntrinsicHeight", a0)); }
    public int maxIntrinsicHeight(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseMeasurable.maxIntrinsicHeight", a0)); }
    public BaseDelegate getDelegate() { return ComposeStandIn.call(this, "BaseMeasurable.getDelegate"); }
    public BoundsBox measure(long a0) { return ComposeStandIn.call(this, "BaseMeasurable.measure", a0); }
    public void placeAt(long a0, float a1, Callback3 a2) { ComposeStandIn.call(this, "BaseMeasurable.placeAt", a0, a1, a2); }
    public int getAlignmentLine(ActionHolder a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseMeasurable.getAlignmentLine", a0)); }
    public LayoutNode2 getNode() { return ComposeStandIn.call(this, "BaseMeasurable.getNode"); }
    public int alignmentLinePosition(AlignmentLine a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "BaseMeasurable.alignmentLinePosition", a0)); }
    public void performDraw(DrawCanvas a0, LayerBlock a1) { ComposeStandIn.call(this, "BaseMeasurable.performDraw", a0, a1); }
    public <T> T draw(Object a0, Object a1) { return ComposeStandIn.call(this, "BaseMeasurable.draw", a0, a1); }
    public <T> T getLookaheadDelegate() { return ComposeStandIn.call(this, "BaseMeasurable.getLookaheadDelegate"); }
    public <T> T getTail() { return ComposeStandIn.call(this, "BaseMeasurable.getTail"); }
    public <T> T isAttached() { return ComposeStandIn.call(this, "BaseMeasurable.isAttached"); }
}
