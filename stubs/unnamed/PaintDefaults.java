package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PaintDefaults {
    public static Object BLACK = ComposeStandIn.field("PaintDefaults.Black", Object.class);
    public static Object DEFAULT_FILL = ComposeStandIn.field("PaintDefaults.Fill", Object.class);
    public static int HASH_SEED;
    public static long UNSPECIFIED;
    public static Object color = ComposeStandIn.field("PaintDefaults.color", Object.class);
    public static Object contentColor = ComposeStandIn.field("PaintDefaults.contentColor", Object.class);
    public static long defaultFill;
    public static int hash;
    public static long value;
    public PaintDefaults() { ComposeStandIn.created(this); }
    // The avatar colours IconRenderer draws with (packed Compose colours): backgrounds an id picks from, and the initials' colour.
    public long[] backgrounds;
    public long foreground;
    public PaintDefaults(long[] backgrounds, long foreground) { this.backgrounds = backgrounds; this.foreground = foreground; }
    public static <T> T withAlpha(Object a0, Object a1) { return ComposeStandIn.call(null, "PaintDefaults.copy", a0, a1); }
}
