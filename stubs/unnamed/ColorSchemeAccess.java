package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSchemeAccess {
    /** material3's ColorSchemeKeyTokens.value: the theme's colour for a key, packed. */
    public static long colorFor(Object key, Object composer) { return ComposeStandIn.j(ComposeStandIn.call(null, "ColorSchemeAccess.colorFor", key, composer)); }
    public static Object LOCAL_COLOR_SCHEME = ComposeStandIn.local("ColorSchemeAccess.LOCAL_COLOR_SCHEME", Object.class, AppColorScheme.class);
    public ColorSchemeAccess() { ComposeStandIn.created(this); }
    public static <T> T contentColorFor(Object a0, Object a1) { return ComposeStandIn.call(null, "ColorSchemeAccess.contentColorFor", a0, a1); }
}
