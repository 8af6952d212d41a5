package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ZDefaults {
    public static Object BOX_ALIGNMENT = ComposeStandIn.field("ZDefaults.BOX_ALIGNMENT", Object.class);
    public static Object COLUMN_ALIGNMENT = ComposeStandIn.field("ZDefaults.COLUMN_ALIGNMENT", Object.class);
    public static Object ROW_ALIGNMENT = ComposeStandIn.field("ZDefaults.ROW_ALIGNMENT", Object.class);
    public static Object SET_KEY_HASH = ComposeStandIn.field("ZDefaults.SET_KEY_HASH", Object.class);
    public static Object SET_LOCALS = ComposeStandIn.field("ZDefaults.SET_LOCALS", Object.class);
    public static Object SET_MEASURE_POLICY = ComposeStandIn.field("ZDefaults.SET_MEASURE_POLICY", Object.class);
    public static Object SET_MODIFIER = ComposeStandIn.field("ZDefaults.SET_MODIFIER", Object.class);
    public ZDefaults() { ComposeStandIn.created(this); }
}
