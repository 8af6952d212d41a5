package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiDefaults {
    public static Object CENTER = ComposeStandIn.field("UiDefaults.CENTER", Object.class);
    public static Object END = ComposeStandIn.field("UiDefaults.END", Object.class);
    public static NodeSetter SET_KEY_HASH = ComposeStandIn.field("UiDefaults.SET_KEY_HASH", NodeSetter.class);
    public static NodeSetter SET_LOCALS = ComposeStandIn.field("UiDefaults.SET_LOCALS", NodeSetter.class);
    public static NodeSetter SET_MEASURE_POLICY = ComposeStandIn.field("UiDefaults.SET_MEASURE_POLICY", NodeSetter.class);
    public static NodeSetter SET_MODIFIER = ComposeStandIn.field("UiDefaults.SET_MODIFIER", NodeSetter.class);
    public static Object center = ComposeStandIn.field("UiDefaults.center", Object.class);
    public static VerticalAlignment centerVertically = ComposeStandIn.field("UiDefaults.centerVertically", VerticalAlignment.class);
    public static NodeSetter setCompositeKeyHash = ComposeStandIn.field("UiDefaults.setCompositeKeyHash", NodeSetter.class);
    public static NodeSetter setKeyHash = ComposeStandIn.field("UiDefaults.setKeyHash", NodeSetter.class);
    public static NodeSetter setLocalMap = ComposeStandIn.field("UiDefaults.setLocalMap", NodeSetter.class);
    public static NodeSetter setMeasurePolicy = ComposeStandIn.field("UiDefaults.setMeasurePolicy", NodeSetter.class);
    public static NodeSetter setModifier = ComposeStandIn.field("UiDefaults.setModifier", NodeSetter.class);
    public static Object start = ComposeStandIn.field("UiDefaults.start", Object.class);
    public static Object top = ComposeStandIn.field("UiDefaults.top", Object.class);
    public static Object topEnd = ComposeStandIn.field("UiDefaults.topEnd", Object.class);
    public static Object topStart = ComposeStandIn.field("UiDefaults.topStart", Object.class);
    public UiDefaults() { ComposeStandIn.created(this); }
    public static ColorScheme colors(Object a0) { return ComposeStandIn.call(null, "UiDefaults.colors", a0); }
    public static <T> T typography(Object a0) { return ComposeStandIn.call(null, "UiDefaults.typography", a0); }
    public static HorizontalAlignment ALIGN_END = ComposeStandIn.field("UiDefaults.ALIGN_END", HorizontalAlignment.class);
    public static HorizontalAlignment ALIGN_START = ComposeStandIn.field("UiDefaults.ALIGN_START", HorizontalAlignment.class);
    public static Object ALIGN_TOP = ComposeStandIn.field("UiDefaults.ALIGN_TOP", Object.class);
    public static Object ALIGN_TOP_START = ComposeStandIn.field("UiDefaults.ALIGN_TOP_START", Object.class);
    public static NodeSetter SET_LOCAL_MAP = ComposeStandIn.field("UiDefaults.SET_LOCAL_MAP", NodeSetter.class);
}
