package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutKeys {
    public static VerticalBiasKey CENTER = ComposeStandIn.field("LayoutKeys.CenterVertically", VerticalBiasKey.class);
    public static Object CENTER_VERTICALLY = ComposeStandIn.field("LayoutKeys.CenterVertically", Object.class);
    public static Slot SET_HASH = ComposeStandIn.field("LayoutKeys.SetCompositeKeyHash", Slot.class);
    public static Object SET_LOCAL_MAP = ComposeStandIn.field("LayoutKeys.SetResolvedCompositionLocals", Object.class);
    public static Object SET_MEASURE_POLICY = ComposeStandIn.field("LayoutKeys.SetMeasurePolicy", Object.class);
    public static Object SET_MODIFIER = ComposeStandIn.field("LayoutKeys.SetModifier", Object.class);
    public static Object START = ComposeStandIn.field("LayoutKeys.Start", Object.class);
    public LayoutKeys() { ComposeStandIn.created(this); }
}
