package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticsNode extends rq5 {
    public static Object CONSTRUCTOR = ComposeStandIn.field("SemanticsNode.Constructor", Object.class);
    public static Clock FACTORY = ComposeStandIn.field("SemanticsNode.Constructor", Clock.class);
    public static Object X0 = ComposeStandIn.field("SemanticsNode.Constructor", Object.class);
    public static SemanticsNode nodeFactory = ComposeStandIn.field("SemanticsNode.Constructor", SemanticsNode.class);
    public Object database;
    public Object layoutDirection;
    public Object layoutState;
    public Object measurePolicy;
    public Object nodes;
    public Object owner;
    public int semanticsId;
    public SemanticsNode() { ComposeStandIn.created(this); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "SemanticsNode.materialize", a0, a1); }
    public <T> T children() { return ComposeStandIn.call(this, "SemanticsNode.children"); }
    public <T> T getChildren() { return ComposeStandIn.call(this, "SemanticsNode.getChildren"); }
    public <T> T getParent() { return ComposeStandIn.call(this, "SemanticsNode.getParent"); }
    public <T> T isAttached() { return ComposeStandIn.call(this, "SemanticsNode.isAttached"); }
    public <T> T isPlaced() { return ComposeStandIn.call(this, "SemanticsNode.isPlaced"); }
    public <T> T parent() { return ComposeStandIn.call(this, "SemanticsNode.parent"); }
    public <T> T zSortedChildren() { return ComposeStandIn.call(this, "SemanticsNode.zSortedChildren"); }
}
