package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScatterMapDefaults {
    public static final long[] EMPTY_GROUP = new long[0];
    public ScatterMapDefaults() { ComposeStandIn.created(this); }
}
