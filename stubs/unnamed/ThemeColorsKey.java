package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ThemeColorsKey {
    public static Object COLORS = ComposeStandIn.field("ThemeColorsKey.COLORS", Object.class);
    public static ResultFactory2 INSTANCE = ComposeStandIn.field("ThemeColorsKey.INSTANCE", ResultFactory2.class);
    public static LocalKey KEY = ComposeStandIn.field("ThemeColorsKey.KEY", LocalKey.class);
    public static LocalKey LOCAL = ComposeStandIn.field("ThemeColorsKey.LOCAL", LocalKey.class);
    public static CompositionKey a = ComposeStandIn.field("ThemeColorsKey.a", CompositionKey.class);
    public static LocalKey colors = ComposeStandIn.field("ThemeColorsKey.colors", LocalKey.class);
    public static Object current = ComposeStandIn.field("ThemeColorsKey.current", Object.class);
    public static ResultFactory2 key = ComposeStandIn.field("ThemeColorsKey.key", ResultFactory2.class);
    public static ResultFactory2 local = ComposeStandIn.field("ThemeColorsKey.local", ResultFactory2.class);
    public static Object localColors = ComposeStandIn.field("ThemeColorsKey.localColors", Object.class);
    public ThemeColorsKey() { ComposeStandIn.created(this); }
}
