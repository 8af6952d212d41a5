package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorScheme {
    public static Object accent = ComposeStandIn.field("ColorScheme.accent", Object.class);
    public static Object cardBackground = ComposeStandIn.field("ColorScheme.cardBackground", Object.class);
    public static Object danger = ComposeStandIn.field("ColorScheme.danger", Object.class);
    public static Object error = ComposeStandIn.field("ColorScheme.error", Object.class);
    public static Object hintColor = ComposeStandIn.field("ColorScheme.hintColor", Object.class);
    public static Object inactive = ComposeStandIn.field("ColorScheme.inactive", Object.class);
    public static Object inputBackground = ComposeStandIn.field("ColorScheme.inputBackground", Object.class);
    public static Object muted = ComposeStandIn.field("ColorScheme.muted", Object.class);
    public static Object mutedText = ComposeStandIn.field("ColorScheme.mutedText", Object.class);
    public static Object onPrimary = ComposeStandIn.field("ColorScheme.onPrimary", Object.class);
    public static Object onSurface = ComposeStandIn.field("ColorScheme.onSurface", Object.class);
    public static Object primary = ComposeStandIn.field("ColorScheme.primary", Object.class);
    public static Object s = ComposeStandIn.field("ColorScheme.s", Object.class);
    public static Object surface = ComposeStandIn.field("ColorScheme.surface", Object.class);
    public static Object w = ComposeStandIn.field("ColorScheme.w", Object.class);
    public static Object warning = ComposeStandIn.field("ColorScheme.warning", Object.class);
    public Object cachedChipColors;
    public ColorScheme() { ComposeStandIn.created(this); }
}
