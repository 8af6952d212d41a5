package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ThemeColors {
    public static Object a = ComposeStandIn.field("ThemeColors.a", Object.class);
    public static long accent;
    public static long arrowTint;
    public static Object backgroundColor = ComposeStandIn.field("ThemeColors.backgroundColor", Object.class);
    public static Object border = ComposeStandIn.field("ThemeColors.border", Object.class);
    public static long error;
    public static long errorColor;
    public static long hintColor;
    public static Object iconBackground = ComposeStandIn.field("ThemeColors.Color", Object.class);
    public static long iconTint;
    public static Object inputBackground = ComposeStandIn.field("ThemeColors.Color", Object.class);
    public static long divider;
    public static long muted;
    public static long mutedText;
    public static long onPrimary;
    public static Object onSurface = ComposeStandIn.field("ThemeColors.onSurface", Object.class);
    public static long onSurfaceVariant;
    public static long primary;
    public static Object primaryText = ComposeStandIn.field("ThemeColors.Color", Object.class);
    public static Object q = ComposeStandIn.field("ThemeColors.q", Object.class);
    public static long secondary;
    public static long secondaryText;
    public static Object statusBarColor = ComposeStandIn.field("ThemeColors.Color", Object.class);
    public static Object surface = ComposeStandIn.field("ThemeColors.surface", Object.class);
    public long textColor;
    public static Object value = ComposeStandIn.field("ThemeColors.value", Object.class);
    public static long w;
    public static long warning;
    public Object background;
    public Object foreground;
    public static long surfaceVariant;
    public long getOnSurfaceVariant() { return onSurfaceVariant; }
    public long getSurfaceVariant() { return surfaceVariant; }
    public ThemeColors() { ComposeStandIn.created(this); }
    public ThemeColors(Object background, Object foreground) { this.background = background; this.foreground = foreground; }
    public static <T> T AppTheme(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ThemeColors.MaterialTheme", a0, a1, a2, a3, a4, a5); }
    public static long shimmerBase;
    public static long footerBackground;
    public static long errorText;
    public static long codeText;
    public static long codeBackground;
    public static long textSecondary;
    public static CompositionLocalKey LOCAL = ComposeStandIn.field("ThemeColors.staticCompositionLocalOf", CompositionLocalKey.class);
}
