package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiConstants {
    public static Object SET_KEY_HASH = ComposeStandIn.field("UiConstants.SetCompositeKeyHash", Object.class);
    public static NodeSetter SET_LOCALS = ComposeStandIn.field("UiConstants.SetResolvedCompositionLocals", NodeSetter.class);
    public static NodeSetter SET_MEASURE_POLICY = ComposeStandIn.field("UiConstants.SetMeasurePolicy", NodeSetter.class);
    public static NodeSetter SET_MODIFIER = ComposeStandIn.field("UiConstants.SetModifier", NodeSetter.class);
    public static Object START = ComposeStandIn.field("UiConstants.Start", Object.class);
    public static Alignment rowAlignment = ComposeStandIn.field("UiConstants.CenterVertically", Alignment.class);
    public static Object setKeyHash = ComposeStandIn.field("UiConstants.SetCompositeKeyHash", Object.class);
    public static Object setLocals = ComposeStandIn.field("UiConstants.SetResolvedCompositionLocals", Object.class);
    public static Object setModifier = ComposeStandIn.field("UiConstants.setModifier", Object.class);
    public static Object setPolicy = ComposeStandIn.field("UiConstants.SetMeasurePolicy", Object.class);
    public UiConstants() { ComposeStandIn.created(this); }
    public static Object bottomCenter = ComposeStandIn.field("UiConstants.bottomCenter", Object.class);
    public static Object centerVertically = ComposeStandIn.field("UiConstants.centerVertically", Object.class);
    public static Object topStart = ComposeStandIn.field("UiConstants.topStart", Object.class);
    public static Object setMeasurePolicy = ComposeStandIn.field("UiConstants.setMeasurePolicy", Object.class);
    public static Object setLocalMap = ComposeStandIn.field("UiConstants.SetResolvedCompositionLocals", Object.class);
    public static Object setCompositeKey = ComposeStandIn.field("UiConstants.SetCompositeKeyHash", Object.class);
}
