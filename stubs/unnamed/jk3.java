package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class jk3 {
    public jk3() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "jk3.b", a0, a1, a2, a3); }
}
