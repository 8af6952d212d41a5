package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeDefaults {
    public static final SlotMarker EMPTY = ComposeStandIn.empty();
    // the composer's empty slot as SourceInfoTree compares a slot with it
    public static final SlotMarker SENTINEL = EMPTY;
    public static Object Empty = ComposeStandIn.field("ComposeDefaults.Empty", Object.class);
    public static Object SET_COMPOSITE_KEY_HASH = ComposeStandIn.field("ComposeDefaults.SetCompositeKeyHash", Object.class);
    public static Object SET_LOCAL_SCOPE = ComposeStandIn.field("ComposeDefaults.SetResolvedCompositionLocals", Object.class);
    public static Object SET_MEASURE_POLICY = ComposeStandIn.field("ComposeDefaults.SetMeasurePolicy", Object.class);
    public static Object SET_MODIFIER = ComposeStandIn.field("ComposeDefaults.SetModifier", Object.class);
    public static Object START = ComposeStandIn.field("ComposeDefaults.Start", Object.class);
    public static Object a = ComposeStandIn.field("ComposeDefaults.a", Object.class);
    public static final EmptyMarker empty = ComposeStandIn.empty();
    public ComposeDefaults() { ComposeStandIn.created(this); }
}
