package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ThemeColorsKey {
    public static Object COLORS = ComposeStandIn.local("ThemeColorsKey.COLORS", Object.class, ThemeColors.class);
    public static ResultFactory2 INSTANCE = ComposeStandIn.field("ThemeColorsKey.INSTANCE", ResultFactory2.class);
    public static LocalKey KEY = ComposeStandIn.local("ThemeColorsKey.KEY", LocalKey.class, ThemeColors.class);
    public static LocalKey LOCAL = ComposeStandIn.local("ThemeColorsKey.LOCAL", LocalKey.class, ThemeColors.class);
    public static CompositionKey a = ComposeStandIn.local("ThemeColorsKey.a", CompositionKey.class, ThemeColors.class);
    public static LocalKey colors = ComposeStandIn.field("ThemeColorsKey.colors", LocalKey.class);
    public static Object current = ComposeStandIn.local("ThemeColorsKey.current", Object.class, ThemeColors.class);
    public static ResultFactory2 key = ComposeStandIn.local("ThemeColorsKey.key", ResultFactory2.class, ThemeColors.class);
    public static ResultFactory2 local = ComposeStandIn.local("ThemeColorsKey.local", ResultFactory2.class, ThemeColors.class);
    public static Object localColors = ComposeStandIn.local("ThemeColorsKey.localColors", Object.class, ThemeColors.class);
    public ThemeColorsKey() { ComposeStandIn.created(this); }
}
