package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ThemeColorLocals {
    public ThemeColorLocals() { ComposeStandIn.created(this); }
    public static Object LocalThemeColors = ComposeStandIn.local("ThemeColorLocals.LocalThemeColors", Object.class, ThemeColors.class);
    /** The same key as LocalThemeColors, under the name ChatComposablesKt reads it by. */
    public static Object local = LocalThemeColors;
}
