package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class o83 {
    public o83() { ComposeStandIn.created(this); }
    public static <T> T D(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T H(Object a0) { return ComposeStandIn.call(null, "o83.H", a0); }
    public static <T> T a(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "o83.a", a0, a1, a2, a3); }
}
