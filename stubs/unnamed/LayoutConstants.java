package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutConstants {
    public static NodeSetter SET_MEASURE_POLICY = ComposeStandIn.field("LayoutConstants.SetMeasurePolicy", NodeSetter.class);
    public static NodeSetter SET_MODIFIER = ComposeStandIn.field("LayoutConstants.SetModifier", NodeSetter.class);
    public static Object centerVertically = ComposeStandIn.field("LayoutConstants.centerVertically", Object.class);
    public static Slot setKeyHash = ComposeStandIn.field("LayoutConstants.SetCompositeKeyHash", Slot.class);
    public static Slot setLocals = ComposeStandIn.field("LayoutConstants.SetResolvedCompositionLocals", Slot.class);
    public static Slot setMeasurePolicy = ComposeStandIn.field("LayoutConstants.setMeasurePolicy", Slot.class);
    public static Slot setModifier = ComposeStandIn.field("LayoutConstants.setModifier", Slot.class);
    public static Object start = ComposeStandIn.field("LayoutConstants.start", Object.class);
    public static Object topStart = ComposeStandIn.field("LayoutConstants.topStart", Object.class);
    public LayoutConstants() { ComposeStandIn.created(this); }
    public static Object CENTER_VERTICALLY = ComposeStandIn.field("LayoutConstants.CenterVertically", Object.class);
    public static NodeSetter SET_COMPOSITE_KEY_HASH = ComposeStandIn.field("LayoutConstants.SetCompositeKeyHash", NodeSetter.class);
    public static NodeSetter SET_COMPOSITION_LOCALS = ComposeStandIn.field("LayoutConstants.SetResolvedCompositionLocals", NodeSetter.class);
    public static Object START = ComposeStandIn.field("LayoutConstants.Start", Object.class);
    public static BoxAlignment TOP_END = ComposeStandIn.field("LayoutConstants.TopEnd", BoxAlignment.class);
    public static Object TOP_START = ComposeStandIn.field("LayoutConstants.TopStart", Object.class);
}
