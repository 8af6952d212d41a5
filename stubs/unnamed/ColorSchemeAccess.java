package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSchemeAccess {
    public static Object LOCAL_COLOR_SCHEME = ComposeStandIn.local("ColorSchemeAccess.LOCAL_COLOR_SCHEME", Object.class, AppColorScheme.class);
    public ColorSchemeAccess() { ComposeStandIn.created(this); }
    public static <T> T contentColorFor(Object a0, Object a1) { return ComposeStandIn.call(null, "ColorSchemeAccess.contentColorFor", a0, a1); }
}
