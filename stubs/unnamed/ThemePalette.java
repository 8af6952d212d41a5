package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ThemePalette {
    public static ThemePalette DEFAULT = ComposeStandIn.field("ThemePalette.ColorScheme", ThemePalette.class);
    public ThemePalette() { ComposeStandIn.created(this); }
}
