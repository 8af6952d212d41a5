package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypographyAccess {
    /** material3's TypographyKeyTokens.value: the theme's text style for a key. */
    public static <T> T styleFor(Object key, Object composer) { return ComposeStandIn.call(null, "TypographyAccess.styleFor", key, composer); }
    public static CompositionLocalKey localTypography = ComposeStandIn.local("TypographyAccess.localTypography", CompositionLocalKey.class, AppTypography.class);
    public TypographyAccess() { ComposeStandIn.created(this); }
}
