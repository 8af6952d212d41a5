package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ThemeColors {
    public static Object a = ComposeStandIn.field("ThemeColors.a", Object.class);
    public static Object accent = ComposeStandIn.field("ThemeColors.accent", Object.class);
    public static Object arrowTint = ComposeStandIn.field("ThemeColors.arrowTint", Object.class);
    public static Object backgroundColor = ComposeStandIn.field("ThemeColors.backgroundColor", Object.class);
    public static Object border = ComposeStandIn.field("ThemeColors.border", Object.class);
    public static Object cardColor = ComposeStandIn.field("ThemeColors.cardColor", Object.class);
    public static Object contentColor = ComposeStandIn.field("ThemeColors.contentColor", Object.class);
    public static Object divider = ComposeStandIn.field("ThemeColors.divider", Object.class);
    public static Object error = ComposeStandIn.field("ThemeColors.error", Object.class);
    public static Object errorColor = ComposeStandIn.field("ThemeColors.errorColor", Object.class);
    public static Object errorContainer = ComposeStandIn.field("ThemeColors.errorContainer", Object.class);
    public static Object hintColor = ComposeStandIn.field("ThemeColors.hintColor", Object.class);
    public static Object iconBackground = ComposeStandIn.field("ThemeColors.iconBackground", Object.class);
    public static Object iconTint = ComposeStandIn.field("ThemeColors.iconTint", Object.class);
    public static Object inactive = ComposeStandIn.field("ThemeColors.inactive", Object.class);
    public static Object inputBackground = ComposeStandIn.field("ThemeColors.inputBackground", Object.class);
    public static Object muted = ComposeStandIn.field("ThemeColors.muted", Object.class);
    public static Object mutedText = ComposeStandIn.field("ThemeColors.mutedText", Object.class);
    public static Object onErrorContainer = ComposeStandIn.field("ThemeColors.onErrorContainer", Object.class);
    public static Object onPrimary = ComposeStandIn.field("ThemeColors.onPrimary", Object.class);
    public static Object onSecondaryContainer = ComposeStandIn.field("ThemeColors.onSecondaryContainer", Object.class);
    public static Object onSurface = ComposeStandIn.field("ThemeColors.onSurface", Object.class);
    public static Object onSurfaceVariant = ComposeStandIn.field("ThemeColors.onSurfaceVariant", Object.class);
    public static Object primary = ComposeStandIn.field("ThemeColors.primary", Object.class);
    public static Object primaryText = ComposeStandIn.field("ThemeColors.primaryText", Object.class);
    public static Object q = ComposeStandIn.field("ThemeColors.q", Object.class);
    public static Object rowBackground = ComposeStandIn.field("ThemeColors.rowBackground", Object.class);
    public static Object s = ComposeStandIn.field("ThemeColors.s", Object.class);
    public static Object secondary = ComposeStandIn.field("ThemeColors.secondary", Object.class);
    public static Object secondaryColor = ComposeStandIn.field("ThemeColors.secondaryColor", Object.class);
    public static Object secondaryContainer = ComposeStandIn.field("ThemeColors.secondaryContainer", Object.class);
    public static Object secondaryText = ComposeStandIn.field("ThemeColors.secondaryText", Object.class);
    public static Object secondaryTextColor = ComposeStandIn.field("ThemeColors.secondaryTextColor", Object.class);
    public static Object statusBarColor = ComposeStandIn.field("ThemeColors.statusBarColor", Object.class);
    public static Object surface = ComposeStandIn.field("ThemeColors.surface", Object.class);
    public static long textColor;
    public static Object value = ComposeStandIn.field("ThemeColors.value", Object.class);
    public static Object w = ComposeStandIn.field("ThemeColors.w", Object.class);
    public static Object warning = ComposeStandIn.field("ThemeColors.warning", Object.class);
    public static Object warningColor = ComposeStandIn.field("ThemeColors.warningColor", Object.class);
    public Object background;
    public Object colorsCache;
    public Object foreground;
    public Object primaryColorsCache;
    public ThemeColors() { ComposeStandIn.created(this); }
    public static <T> T AppTheme(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ThemeColors.AppTheme", a0, a1, a2, a3, a4, a5); }
    public static <T> T current(Object a0) { return ComposeStandIn.call(null, "ThemeColors.current", a0); }
}
