package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ErrorHandlerKey {
    public static Object B0 = ComposeStandIn.field("ErrorHandlerKey.B0", Object.class);
    public static Object BOTTOM_CENTER = ComposeStandIn.field("ErrorHandlerKey.BOTTOM_CENTER", Object.class);
    public static Object C0 = ComposeStandIn.field("ErrorHandlerKey.C0", Object.class);
    public static Object CENTER = ComposeStandIn.field("ErrorHandlerKey.CENTER", Object.class);
    public static VerticalAlignment CENTER_VERTICALLY = ComposeStandIn.field("ErrorHandlerKey.CENTER_VERTICALLY", VerticalAlignment.class);
    public static Object D0 = ComposeStandIn.field("ErrorHandlerKey.D0", Object.class);
    public static Object DEFAULT_ALIGNMENT = ComposeStandIn.field("ErrorHandlerKey.DEFAULT_ALIGNMENT", Object.class);
    public static Object E0 = ComposeStandIn.field("ErrorHandlerKey.E0", Object.class);
    public static Object HORIZONTAL_CENTER = ComposeStandIn.field("ErrorHandlerKey.HORIZONTAL_CENTER", Object.class);
    public static Object INTERCEPTOR_KEY = ComposeStandIn.field("ErrorHandlerKey.INTERCEPTOR_KEY", Object.class);
    public static Slot SET_COMPOSITION_LOCALS = ComposeStandIn.field("ErrorHandlerKey.SET_COMPOSITION_LOCALS", Slot.class);
    public static Slot SET_KEY_HASH = ComposeStandIn.field("ErrorHandlerKey.SET_KEY_HASH", Slot.class);
    public static Object SET_LOCALS = ComposeStandIn.field("ErrorHandlerKey.SET_LOCALS", Object.class);
    public static Slot SET_LOCAL_MAP = ComposeStandIn.field("ErrorHandlerKey.SET_LOCAL_MAP", Slot.class);
    public static Slot SET_MEASURE_POLICY = ComposeStandIn.field("ErrorHandlerKey.SET_MEASURE_POLICY", Slot.class);
    public static Slot SET_MODIFIER = ComposeStandIn.field("ErrorHandlerKey.SET_MODIFIER", Slot.class);
    public static Object SET_POLICY = ComposeStandIn.field("ErrorHandlerKey.SET_POLICY", Object.class);
    public static Object START = ComposeStandIn.field("ErrorHandlerKey.START", Object.class);
    public static Object TOP_CENTER = ComposeStandIn.field("ErrorHandlerKey.TOP_CENTER", Object.class);
    public static Object TOP_START = ComposeStandIn.field("ErrorHandlerKey.TOP_START", Object.class);
    public static Object VERTICAL_CENTER = ComposeStandIn.field("ErrorHandlerKey.VERTICAL_CENTER", Object.class);
    public static Object VERTICAL_TOP = ComposeStandIn.field("ErrorHandlerKey.VERTICAL_TOP", Object.class);
    public static Aligner center = ComposeStandIn.field("ErrorHandlerKey.center", Aligner.class);
    public static ContentScale centerVertically = ComposeStandIn.field("ErrorHandlerKey.centerVertically", ContentScale.class);
    public static Object contentAlignment = ComposeStandIn.field("ErrorHandlerKey.contentAlignment", Object.class);
    public static Object horizontalCenter = ComposeStandIn.field("ErrorHandlerKey.horizontalCenter", Object.class);
    public static Object kindFourteen = ComposeStandIn.field("ErrorHandlerKey.kindFourteen", Object.class);
    public static Object kindTwelve = ComposeStandIn.field("ErrorHandlerKey.kindTwelve", Object.class);
    public static Object kindTwenty1 = ComposeStandIn.field("ErrorHandlerKey.kindTwenty1", Object.class);
    public static Object neverEqualA = ComposeStandIn.field("ErrorHandlerKey.neverEqualA", Object.class);
    public static Object neverEqualB = ComposeStandIn.field("ErrorHandlerKey.neverEqualB", Object.class);
    public static Object neverEqualC = ComposeStandIn.field("ErrorHandlerKey.neverEqualC", Object.class);
    public static Slot neverEqualD = ComposeStandIn.field("ErrorHandlerKey.neverEqualD", Slot.class);
    public static Object overlayAlignment = ComposeStandIn.field("ErrorHandlerKey.overlayAlignment", Object.class);
    public static NodeSetter setCompositeKeyHash = ComposeStandIn.field("ErrorHandlerKey.setCompositeKeyHash", NodeSetter.class);
    public static NodeSetter setCompositionLocalMap = ComposeStandIn.field("ErrorHandlerKey.setCompositionLocalMap", NodeSetter.class);
    public static NodeSetter setKeyHash = ComposeStandIn.field("ErrorHandlerKey.setKeyHash", NodeSetter.class);
    public static NodeSetter setLocalMap = ComposeStandIn.field("ErrorHandlerKey.setLocalMap", NodeSetter.class);
    public static NodeSetter setMeasurePolicy = ComposeStandIn.field("ErrorHandlerKey.setMeasurePolicy", NodeSetter.class);
    public static NodeSetter setModifier = ComposeStandIn.field("ErrorHandlerKey.setModifier", NodeSetter.class);
    public static Object sharedState = ComposeStandIn.field("ErrorHandlerKey.sharedState", Object.class);
    public static Object start = ComposeStandIn.field("ErrorHandlerKey.start", Object.class);
    public static Object t0 = ComposeStandIn.field("ErrorHandlerKey.t0", Object.class);
    public static Object topBias = ComposeStandIn.field("ErrorHandlerKey.topBias", Object.class);
    public static Object topStart = ComposeStandIn.field("ErrorHandlerKey.topStart", Object.class);
    public ErrorHandlerKey() { ComposeStandIn.created(this); }
    public static <T> T aliasFor(Object a0) { return ComposeStandIn.call(null, "ErrorHandlerKey.aliasFor", a0); }
    public static <T> T forId(Object a0) { return ComposeStandIn.call(null, "ErrorHandlerKey.forId", a0); }
    public static Object startBias = ComposeStandIn.field("ErrorHandlerKey.startBias", Object.class);
    public static NodeSetter setPolicy = ComposeStandIn.field("ErrorHandlerKey.setPolicy", NodeSetter.class);
    public static NodeSetter setLocals = ComposeStandIn.field("ErrorHandlerKey.setLocals", NodeSetter.class);
}
