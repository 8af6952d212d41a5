package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeUiSetters {
    public static Object CENTER = ComposeStandIn.field("ComposeUiSetters.Center", Object.class);
    public static HorizontalAlignment CENTER_HORIZONTALLY = ComposeStandIn.field("ComposeUiSetters.CenterHorizontally", HorizontalAlignment.class);
    public static VerticalAlignment CENTER_VERTICALLY = ComposeStandIn.field("ComposeUiSetters.CenterVertically", VerticalAlignment.class);
    public static NodeSetter SET_COMPOSITE_KEY_HASH = ComposeStandIn.field("ComposeUiSetters.SetCompositeKeyHash", NodeSetter.class);
    public static NodeSetter SET_MEASURE_POLICY = ComposeStandIn.field("ComposeUiSetters.SetMeasurePolicy", NodeSetter.class);
    public static NodeSetter SET_MODIFIER = ComposeStandIn.field("ComposeUiSetters.SetModifier", NodeSetter.class);
    public static NodeSetter SET_RESOLVED_MAP = ComposeStandIn.field("ComposeUiSetters.SetResolvedCompositionLocals", NodeSetter.class);
    public static Object START = ComposeStandIn.field("ComposeUiSetters.Start", Object.class);
    public static Object TOP = ComposeStandIn.field("ComposeUiSetters.Top", Object.class);
    public ComposeUiSetters() { ComposeStandIn.created(this); }
}
