package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ErrorHandlerKey {
    public static Object DEFAULT_ALIGNMENT = ComposeStandIn.field("ErrorHandlerKey.DEFAULT_ALIGNMENT", Object.class);
    public static Aligner center = ComposeStandIn.field("ErrorHandlerKey.center", Aligner.class);
    public static ContentScale centerVertically = ComposeStandIn.field("ErrorHandlerKey.centerVertically", ContentScale.class);
    public static Object contentAlignment = ComposeStandIn.field("ErrorHandlerKey.contentAlignment", Object.class);
    public static Object neverEqualA = ComposeStandIn.field("ErrorHandlerKey.neverEqualPolicy", Object.class);
    public static Object neverEqualB = ComposeStandIn.field("ErrorHandlerKey.neverEqualPolicy", Object.class);
    public static Object neverEqualC = ComposeStandIn.field("ErrorHandlerKey.neverEqualPolicy", Object.class);
    public static Slot neverEqualD = ComposeStandIn.field("ErrorHandlerKey.neverEqualPolicy", Slot.class);
    public static NodeSetter setCompositeKeyHash = ComposeStandIn.field("ErrorHandlerKey.setCompositeKeyHash", NodeSetter.class);
    public static NodeSetter setCompositionLocalMap = ComposeStandIn.field("ErrorHandlerKey.setCompositionLocalMap", NodeSetter.class);
    public static NodeSetter setKeyHash = ComposeStandIn.field("ErrorHandlerKey.SetCompositeKeyHash", NodeSetter.class);
    public static NodeSetter setMeasurePolicy = ComposeStandIn.field("ErrorHandlerKey.setMeasurePolicy", NodeSetter.class);
    public static NodeSetter setModifier = ComposeStandIn.field("ErrorHandlerKey.setModifier", NodeSetter.class);
    public static Object start = ComposeStandIn.field("ErrorHandlerKey.start", Object.class);
    public static Object topBias = ComposeStandIn.field("ErrorHandlerKey.Top", Object.class);
    public static Object topStart = ComposeStandIn.field("ErrorHandlerKey.topStart", Object.class);
    public ErrorHandlerKey() { ComposeStandIn.created(this); }
    public static Object startBias = ComposeStandIn.field("ErrorHandlerKey.Start", Object.class);
    public static NodeSetter setPolicy = ComposeStandIn.field("ErrorHandlerKey.SetMeasurePolicy", NodeSetter.class);
    public static NodeSetter setLocals = ComposeStandIn.field("ErrorHandlerKey.SetResolvedCompositionLocals", NodeSetter.class);
}
