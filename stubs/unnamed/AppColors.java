package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppColors {
    public static long content;
    public static long mutedContent;
    public static long surfaceContainer;
    public AppColors() { ComposeStandIn.created(this); }
    public static long onSurface;
    public static long onSurfaceVariant;
}
