package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutKeys {
    public static VerticalBiasKey CENTER = ComposeStandIn.field("LayoutKeys.CENTER", VerticalBiasKey.class);
    public static Object CENTER_VERTICALLY = ComposeStandIn.field("LayoutKeys.CENTER_VERTICALLY", Object.class);
    public static Slot SET_HASH = ComposeStandIn.field("LayoutKeys.SET_HASH", Slot.class);
    public static Object SET_LOCAL_MAP = ComposeStandIn.field("LayoutKeys.SET_LOCAL_MAP", Object.class);
    public static Object SET_MEASURE_POLICY = ComposeStandIn.field("LayoutKeys.SET_MEASURE_POLICY", Object.class);
    public static Object SET_MODIFIER = ComposeStandIn.field("LayoutKeys.SET_MODIFIER", Object.class);
    public static Object START = ComposeStandIn.field("LayoutKeys.START", Object.class);
    public LayoutKeys() { ComposeStandIn.created(this); }
}
