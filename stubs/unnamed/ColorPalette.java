package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorPalette {
    public static Object onSecondaryContainer = ComposeStandIn.field("ColorPalette.onSecondaryContainer", Object.class);
    public static Object onSurfaceVariant = ComposeStandIn.field("ColorPalette.onSurfaceVariant", Object.class);
    public static Object primary = ComposeStandIn.field("ColorPalette.primary", Object.class);
    public static Object secondaryContainer = ComposeStandIn.field("ColorPalette.secondaryContainer", Object.class);
    public ColorPalette() { ComposeStandIn.created(this); }
}
