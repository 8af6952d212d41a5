package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class t42 {
    public t42() { ComposeStandIn.created(this); }
    public static <T> T Q0(Object a0, Object a1) { return ComposeStandIn.call(null, "t42.Q0", a0, a1); }
}
