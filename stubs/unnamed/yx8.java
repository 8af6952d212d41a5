package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yx8 {
    public yx8() { ComposeStandIn.created(this); }
    /** rememberTextMeasurer(cacheSize, composer): a measurer (jza). */
    public static jza y(int a0, int a1, Object composer) { return new jza(); }
}
