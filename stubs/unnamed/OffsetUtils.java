package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OffsetUtils {
    public OffsetUtils() { ComposeStandIn.created(this); }
    public static <T> T pack(Object a0) { return ComposeStandIn.call(null, "OffsetUtils.pack", a0); }
    public static <T> T unpackX(Object a0) { return ComposeStandIn.call(null, "OffsetUtils.unpackX", a0); }
    public static <T> T unpackY(Object a0) { return ComposeStandIn.call(null, "OffsetUtils.unpackY", a0); }
}
