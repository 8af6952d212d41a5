package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointUtils {
    public PointUtils() { ComposeStandIn.created(this); }
    public static boolean equal(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "PointUtils.equal", a0, a1)); }
}
