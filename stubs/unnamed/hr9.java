package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class hr9 {
    public hr9() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1) { return ComposeStandIn.call(null, "hr9.a", a0, a1); }
    public static <T> T b(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "hr9.b", a0, a1, a2); }
}
