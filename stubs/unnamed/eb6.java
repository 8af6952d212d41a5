package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class eb6 {
    public eb6() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0, Object a1) { return ComposeStandIn.call(null, "eb6.b", a0, a1); }
}
