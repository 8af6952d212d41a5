package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Typography extends AppTypography {
    public static TextStyle bodyMedium = ComposeStandIn.field("Typography.bodyMedium", TextStyle.class);
    public static TextStyle bodySmall = ComposeStandIn.field("Typography.bodySmall", TextStyle.class);
    public static Object headlineSmall = ComposeStandIn.field("Typography.headlineSmall", Object.class);
    public static Object nameStyle = ComposeStandIn.field("Typography.TextStyle", Object.class);
    public static Object statusStyle = ComposeStandIn.field("Typography.TextStyle", Object.class);
    public static Object titleMedium = ComposeStandIn.field("Typography.titleMedium", Object.class);
    public Typography() { ComposeStandIn.created(this); }
    public static TextStyle title = ComposeStandIn.field("Typography.TextStyle", TextStyle.class);
    public static TextStyle label = ComposeStandIn.field("Typography.label", TextStyle.class);
    public static TextStyle body = ComposeStandIn.field("Typography.TextStyle", TextStyle.class);
    public static TextStyle caption = ComposeStandIn.field("Typography.TextStyle", TextStyle.class);
    public static TextStyle counter = ComposeStandIn.field("Typography.TextStyle", TextStyle.class);
}
