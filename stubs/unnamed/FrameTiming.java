package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FrameTiming {
    public static int DEFAULT;
    public FrameTiming() { ComposeStandIn.created(this); }
}
