package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorPalette {
    public static Object onSecondaryContainer = ComposeStandIn.field("ColorPalette.onSecondaryContainer", Object.class);
    public static long onSurfaceVariant;
    public static long primary;
    public static Object secondaryContainer = ComposeStandIn.field("ColorPalette.secondaryContainer", Object.class);
    public ColorPalette() { ComposeStandIn.created(this); }
}
