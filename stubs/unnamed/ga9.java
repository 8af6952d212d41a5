package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ga9 {
    public static fa9 a = ComposeStandIn.field("ga9.a", fa9.class);
    public ga9() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "ga9.a", a0); }
    public static <T> T b(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ga9.b", a0, a1, a2, a3); }
}
