package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorDefaults {
    public static ColorFactory extraExtraLarge = ComposeStandIn.field("ColorDefaults.extraLarge", ColorFactory.class);
    public static ColorFactory extraLarge = ComposeStandIn.field("ColorDefaults.extraLarge", ColorFactory.class);
    public static ColorFactory extraLargeIncreased = ComposeStandIn.field("ColorDefaults.extraLarge", ColorFactory.class);
    public static ColorFactory extraSmall = ComposeStandIn.field("ColorDefaults.extraSmall", ColorFactory.class);
    public static ColorFactory large = ComposeStandIn.field("ColorDefaults.large", ColorFactory.class);
    public static ColorFactory largeIncreased = ComposeStandIn.field("ColorDefaults.large", ColorFactory.class);
    public static ColorFactory medium = ComposeStandIn.field("ColorDefaults.medium", ColorFactory.class);
    public static ColorFactory small = ComposeStandIn.field("ColorDefaults.small", ColorFactory.class);
    public ColorDefaults() { ComposeStandIn.created(this); }
}
