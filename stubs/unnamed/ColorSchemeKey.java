package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSchemeKey {
    public static Object CURRENT = ComposeStandIn.local("ColorSchemeKey.CURRENT", Object.class, ColorScheme.class);
    public static Object KEY = ComposeStandIn.local("ColorSchemeKey.KEY", Object.class, bz0.class);
    public static ValueWrapperFactory LOCAL = ComposeStandIn.local("ColorSchemeKey.LOCAL", ValueWrapperFactory.class, AppColors.class);
    public static Object LOCAL_COLORS = ComposeStandIn.local("ColorSchemeKey.LOCAL_COLORS", Object.class, AppColors.class);
    public static Object LocalColorScheme = ComposeStandIn.local("ColorSchemeKey.LocalColorScheme", Object.class, ColorScheme.class);
    public static Object key = ComposeStandIn.local("ColorSchemeKey.key", Object.class, ColorScheme.class);
    public static LocalKey local = ComposeStandIn.local("ColorSchemeKey.local", LocalKey.class, ColorScheme.class);
    public static ValueWrapperFactory localColors = ComposeStandIn.local("ColorSchemeKey.localColors", ValueWrapperFactory.class, ThemeColors.class);
    public ColorSchemeKey() { ComposeStandIn.created(this); }
}
