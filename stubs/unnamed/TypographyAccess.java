package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypographyAccess {
    public static CompositionLocalKey localTypography = ComposeStandIn.local("TypographyAccess.localTypography", CompositionLocalKey.class, AppTypography.class);
    public TypographyAccess() { ComposeStandIn.created(this); }
}
