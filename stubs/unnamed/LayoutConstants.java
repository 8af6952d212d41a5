package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutConstants {
    public static NodeSetter SET_MEASURE_POLICY = ComposeStandIn.field("LayoutConstants.SET_MEASURE_POLICY", NodeSetter.class);
    public static NodeSetter SET_MODIFIER = ComposeStandIn.field("LayoutConstants.SET_MODIFIER", NodeSetter.class);
    public static Object centerVertically = ComposeStandIn.field("LayoutConstants.centerVertically", Object.class);
    public static Slot setKeyHash = ComposeStandIn.field("LayoutConstants.setKeyHash", Slot.class);
    public static Slot setLocals = ComposeStandIn.field("LayoutConstants.setLocals", Slot.class);
    public static Slot setMeasurePolicy = ComposeStandIn.field("LayoutConstants.setMeasurePolicy", Slot.class);
    public static Slot setModifier = ComposeStandIn.field("LayoutConstants.setModifier", Slot.class);
    public static Object start = ComposeStandIn.field("LayoutConstants.start", Object.class);
    public static Object topStart = ComposeStandIn.field("LayoutConstants.topStart", Object.class);
    public LayoutConstants() { ComposeStandIn.created(this); }
    public static Object CENTER_VERTICALLY = ComposeStandIn.field("LayoutConstants.CENTER_VERTICALLY", Object.class);
    public static NodeSetter SET_COMPOSITE_KEY_HASH = ComposeStandIn.field("LayoutConstants.SET_COMPOSITE_KEY_HASH", NodeSetter.class);
    public static NodeSetter SET_COMPOSITION_LOCALS = ComposeStandIn.field("LayoutConstants.SET_COMPOSITION_LOCALS", NodeSetter.class);
    public static Object START = ComposeStandIn.field("LayoutConstants.START", Object.class);
    public static BoxAlignment TOP_END = ComposeStandIn.field("LayoutConstants.TOP_END", BoxAlignment.class);
    public static Object TOP_START = ComposeStandIn.field("LayoutConstants.TOP_START", Object.class);
}
