package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z29 {
    public z29() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1) { return ComposeStandIn.call(null, "z29.a", a0, a1); }
    public static <T> T d(Object a0) { return ComposeStandIn.call(null, "z29.d", a0); }
}
