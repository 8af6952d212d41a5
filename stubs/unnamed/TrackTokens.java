package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TrackTokens {
    public static int largeSize;
    public static int padding;
    public static float smallSize;
    public static Object trackHeight = ComposeStandIn.field("TrackTokens.trackHeight", Object.class);
    public static int trackWidth;
    public TrackTokens() { ComposeStandIn.created(this); }
}
