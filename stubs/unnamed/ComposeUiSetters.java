package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeUiSetters {
    public static Object CENTER = ComposeStandIn.field("ComposeUiSetters.CENTER", Object.class);
    public static HorizontalAlignment CENTER_HORIZONTALLY = ComposeStandIn.field("ComposeUiSetters.CENTER_HORIZONTALLY", HorizontalAlignment.class);
    public static VerticalAlignment CENTER_VERTICALLY = ComposeStandIn.field("ComposeUiSetters.CENTER_VERTICALLY", VerticalAlignment.class);
    public static NodeSetter SET_COMPOSITE_KEY_HASH = ComposeStandIn.field("ComposeUiSetters.SET_COMPOSITE_KEY_HASH", NodeSetter.class);
    public static NodeSetter SET_MEASURE_POLICY = ComposeStandIn.field("ComposeUiSetters.SET_MEASURE_POLICY", NodeSetter.class);
    public static NodeSetter SET_MODIFIER = ComposeStandIn.field("ComposeUiSetters.SET_MODIFIER", NodeSetter.class);
    public static NodeSetter SET_RESOLVED_MAP = ComposeStandIn.field("ComposeUiSetters.SET_RESOLVED_MAP", NodeSetter.class);
    public static Object START = ComposeStandIn.field("ComposeUiSetters.START", Object.class);
    public static Object TOP = ComposeStandIn.field("ComposeUiSetters.TOP", Object.class);
    public ComposeUiSetters() { ComposeStandIn.created(this); }
}
