package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiDefaults {
    public static Object CENTER = ComposeStandIn.field("UiDefaults.Center", Object.class);
    public static Object END = ComposeStandIn.field("UiDefaults.END", Object.class);
    public static NodeSetter SET_KEY_HASH = ComposeStandIn.field("UiDefaults.SetCompositeKeyHash", NodeSetter.class);
    public static NodeSetter SET_LOCALS = ComposeStandIn.field("UiDefaults.SetResolvedCompositionLocals", NodeSetter.class);
    public static NodeSetter SET_MEASURE_POLICY = ComposeStandIn.field("UiDefaults.SetMeasurePolicy", NodeSetter.class);
    public static NodeSetter SET_MODIFIER = ComposeStandIn.field("UiDefaults.SetModifier", NodeSetter.class);
    public static Object center = ComposeStandIn.field("UiDefaults.center", Object.class);
    public static VerticalAlignment centerVertically = ComposeStandIn.field("UiDefaults.centerVertically", VerticalAlignment.class);
    public static NodeSetter setCompositeKeyHash = ComposeStandIn.field("UiDefaults.setCompositeKeyHash", NodeSetter.class);
    public static NodeSetter setKeyHash = ComposeStandIn.field("UiDefaults.SetCompositeKeyHash", NodeSetter.class);
    public static NodeSetter setLocalMap = ComposeStandIn.field("UiDefaults.SetResolvedCompositionLocals", NodeSetter.class);
    public static NodeSetter setMeasurePolicy = ComposeStandIn.field("UiDefaults.setMeasurePolicy", NodeSetter.class);
    public static NodeSetter setModifier = ComposeStandIn.field("UiDefaults.setModifier", NodeSetter.class);
    public static Object start = ComposeStandIn.field("UiDefaults.start", Object.class);
    public static Object top = ComposeStandIn.field("UiDefaults.top", Object.class);
    public static Object topEnd = ComposeStandIn.field("UiDefaults.topEnd", Object.class);
    public static Object topStart = ComposeStandIn.field("UiDefaults.topStart", Object.class);
    public UiDefaults() { ComposeStandIn.created(this); }
    public static ColorScheme colors(Object a0) { return ComposeStandIn.call(null, "UiDefaults.colors", a0); }
    public static HorizontalAlignment ALIGN_END = ComposeStandIn.field("UiDefaults.End", HorizontalAlignment.class);
    public static HorizontalAlignment ALIGN_START = ComposeStandIn.field("UiDefaults.Start", HorizontalAlignment.class);
    public static Object ALIGN_TOP = ComposeStandIn.field("UiDefaults.ALIGN_TOP", Object.class);
    public static Object ALIGN_TOP_START = ComposeStandIn.field("UiDefaults.TopStart", Object.class);
    public static NodeSetter SET_LOCAL_MAP = ComposeStandIn.field("UiDefaults.SetResolvedCompositionLocals", NodeSetter.class);
}
