package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hk0 {
    public hk0() { ComposeStandIn.created(this); }
    public static <T> T z(Object a0, Object a1) { return ComposeStandIn.call(null, "hk0.z", a0, a1); }
}
