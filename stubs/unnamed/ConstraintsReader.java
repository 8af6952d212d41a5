package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConstraintsReader {
    public ConstraintsReader() { ComposeStandIn.created(this); }
    public static <T> T maxHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsReader.maxHeight", a0); }
    public static <T> T maxWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsReader.maxWidth", a0); }
    public static <T> T minHeight(Object a0) { return ComposeStandIn.call(null, "ConstraintsReader.minHeight", a0); }
    public static <T> T minWidth(Object a0) { return ComposeStandIn.call(null, "ConstraintsReader.minWidth", a0); }
}
