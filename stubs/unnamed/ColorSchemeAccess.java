package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSchemeAccess {
    public static Object LOCAL_COLOR_SCHEME = ComposeStandIn.local("ColorSchemeAccess.LOCAL_COLOR_SCHEME", Object.class, AppColorScheme.class);
    public ColorSchemeAccess() { ComposeStandIn.created(this); }
    public static long contentColorFor(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "ColorSchemeAccess.contentColorFor", a0, a1)); }
    /** material3's ColorSchemeKeyTokens.value: the theme's color for a token key (SheetUiSupport, ScrimTokens). */
    public static long fromToken(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "ColorSchemeAccess.fromToken", a0, a1)); }
}
