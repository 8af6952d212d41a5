package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSchemeKey {
    public static Object CURRENT = ComposeStandIn.field("ColorSchemeKey.CURRENT", Object.class);
    public static Object KEY = ComposeStandIn.field("ColorSchemeKey.KEY", Object.class);
    public static ValueWrapperFactory LOCAL = ComposeStandIn.field("ColorSchemeKey.LOCAL", ValueWrapperFactory.class);
    public static Object LOCAL_COLORS = ComposeStandIn.field("ColorSchemeKey.LOCAL_COLORS", Object.class);
    public static Object LocalColorScheme = ComposeStandIn.field("ColorSchemeKey.LocalColorScheme", Object.class);
    public static Object key = ComposeStandIn.field("ColorSchemeKey.key", Object.class);
    public static LocalKey local = ComposeStandIn.field("ColorSchemeKey.local", LocalKey.class);
    public static ValueWrapperFactory localColors = ComposeStandIn.field("ColorSchemeKey.localColors", ValueWrapperFactory.class);
    public ColorSchemeKey() { ComposeStandIn.created(this); }
    public static <T> T colorFor(Object a0, Object a1) { return ComposeStandIn.call(null, "ColorSchemeKey.colorFor", a0, a1); }
    public static <T> T currentColorFor(Object a0, Object a1) { return ComposeStandIn.call(null, "ColorSchemeKey.currentColorFor", a0, a1); }
}
