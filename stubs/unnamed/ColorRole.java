package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorRole {
    public static ColorRole InverseOnSurface = ComposeStandIn.field("ColorRole.InverseOnSurface", ColorRole.class);
    public static ColorRole InversePrimary = ComposeStandIn.field("ColorRole.InversePrimary", ColorRole.class);
    public static ColorRole InverseSurface = ComposeStandIn.field("ColorRole.InverseSurface", ColorRole.class);
    public static ColorRole OnPrimary = ComposeStandIn.field("ColorRole.OnPrimary", ColorRole.class);
    public static ColorRole OnSecondaryContainer = ComposeStandIn.field("ColorRole.OnSecondaryContainer", ColorRole.class);
    public static ColorRole OnSurface = ComposeStandIn.field("ColorRole.OnSurface", ColorRole.class);
    public static ColorRole OnSurfaceVariant = ComposeStandIn.field("ColorRole.OnSurfaceVariant", ColorRole.class);
    public static ColorRole Outline = ComposeStandIn.field("ColorRole.Outline", ColorRole.class);
    public static ColorRole Primary = ComposeStandIn.field("ColorRole.Primary", ColorRole.class);
    public static ColorRole Scrim = ComposeStandIn.field("ColorRole.Scrim", ColorRole.class);
    public static ColorRole SecondaryContainer = ComposeStandIn.field("ColorRole.SecondaryContainer", ColorRole.class);
    public ColorRole() { ComposeStandIn.created(this); }
}
