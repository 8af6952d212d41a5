package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ByteRange {
    public ByteRange() { ComposeStandIn.created(this); }
    public static <T> T mutableStateOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    public static <T> T p(Object a0) { return ComposeStandIn.call(null, "ByteRange.p", a0); }
}
