package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypographyAccess {
    public static CompositionLocalKey localTypography = ComposeStandIn.field("TypographyAccess.localTypography", CompositionLocalKey.class);
    public TypographyAccess() { ComposeStandIn.created(this); }
}
