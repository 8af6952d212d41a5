package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: material3's BadgeTokens (error container colour,
// small label style, full-corner shapes, a 16 dp badge with content and a 6 dp dot without); see ComposeStandIn.
public final class BadgeDefaults {
    public static ColorRole containerColorKey = ComposeStandIn.field("ColorRole.Error", ColorRole.class);
    public static TypographyKey labelStyleKey = ComposeStandIn.field("TypographyKey.LabelSmall", TypographyKey.class);
    public static ShapeKey largeShape = ShapeKey.CornerFull;
    public static ShapeKey smallShape = ShapeKey.CornerFull;
    public static float largeSize = 16.0F;
    public static float smallSize = 6.0F;
}
