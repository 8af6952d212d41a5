package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LongUtils {
    public LongUtils() { ComposeStandIn.created(this); }
    public static <T> T equal(Object a0, Object a1) { return ComposeStandIn.call(null, "LongUtils.equal", a0, a1); }
}
