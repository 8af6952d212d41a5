package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutDefaults {
    public static <T> T safeDrawingPadding(Object a0) { return ComposeStandIn.call(null, "LayoutDefaults.safeDrawingPadding", a0); }
    public static VerticalAlignment centerVertically = ComposeStandIn.field("LayoutDefaults.centerVertically", VerticalAlignment.class);
    public static Object columnTop = ComposeStandIn.field("LayoutDefaults.Top", Object.class);
    public static Object rowStart = ComposeStandIn.field("LayoutDefaults.Start", Object.class);
    public static NodeSetter setCompositeKeyHash = ComposeStandIn.field("LayoutDefaults.setCompositeKeyHash", NodeSetter.class);
    public static NodeSetter setCompositionLocalMap = ComposeStandIn.field("LayoutDefaults.setCompositionLocalMap", NodeSetter.class);
    public static NodeSetter setMeasurePolicy = ComposeStandIn.field("LayoutDefaults.setMeasurePolicy", NodeSetter.class);
    public static NodeSetter setModifier = ComposeStandIn.field("LayoutDefaults.setModifier", NodeSetter.class);
    public static Object start = ComposeStandIn.field("LayoutDefaults.start", Object.class);
    public LayoutDefaults() { ComposeStandIn.created(this); }
}
