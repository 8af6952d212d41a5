package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MenuItemDefaults {
    public static float horizontalPadding;
    public static float iconSize;
    public static long labelFontSize;
    public static Object labelFontStyle = ComposeStandIn.field("MenuItemDefaults.labelFontStyle", Object.class);
    public static long labelLetterSpacing;
    public static long labelLineHeight;
    public static byte labelStyleFlags;
    public static Object verticalAlignment = ComposeStandIn.field("MenuItemDefaults.verticalAlignment", Object.class);
    public static Object verticalPadding = ComposeStandIn.field("MenuItemDefaults.verticalPadding", Object.class);
    public MenuItemDefaults() { ComposeStandIn.created(this); }
}
