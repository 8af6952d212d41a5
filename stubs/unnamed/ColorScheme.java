package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorScheme {
    public static long accent;
    public static long error;
    public static long inactive;
    public static long mutedText;
    public static Object onSurface = ComposeStandIn.field("ColorScheme.onSurface", Object.class);
    public static long primary;
    public static long primaryContainer;
    public static long onPrimaryContainer;
    public static long surfaceVariant;
    public static long onSurfaceVariant;
    // Material ColorScheme fields by position as ChatLocationUi reads them: a primary, p surface, r surfaceVariant, s onSurfaceVariant.
    public static long a;
    public static long p;
    public static long r;
    public static long s;
    public static Object surface = ComposeStandIn.field("ColorScheme.surface", Object.class);
    public static Object w = ComposeStandIn.field("ColorScheme.w", Object.class);
    public static long warning;
    // the empty chat's hint colour as ButtonClickAction reads it (StatusButtonContent reads ThemeColors.secondary)
    public static long hintColor;
    public ColorScheme() { ComposeStandIn.created(this); }
}
