package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SplitMode {
    public static Object SPLIT = ComposeStandIn.field("SplitMode.SPLIT", Object.class);
    public SplitMode() { ComposeStandIn.created(this); }
}
