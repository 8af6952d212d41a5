package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SizeConversions {
    public static int STABILITY;
    public SizeConversions() { ComposeStandIn.created(this); }
    public static <T> T toIntSize(Object a0) { return ComposeStandIn.call(null, "SizeConversions.toIntSize", a0); }
}
