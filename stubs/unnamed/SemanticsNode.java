package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticsNode extends rq5 {
    public static Object CONSTRUCTOR = ComposeStandIn.field("SemanticsNode.Constructor", Object.class);
    public static Clock FACTORY = ComposeStandIn.field("SemanticsNode.Constructor", Clock.class);
    public static Object X0 = ComposeStandIn.field("SemanticsNode.Constructor", Object.class);
    public static SemanticsNode nodeFactory = ComposeStandIn.field("SemanticsNode.Constructor", SemanticsNode.class);
    public SemanticsNode() { ComposeStandIn.created(this); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "SemanticsNode.materialize", a0, a1); }
}
