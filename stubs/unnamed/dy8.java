package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dy8 {
    public dy8() { ComposeStandIn.created(this); }
    public static <T> T i(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "dy8.i", a0, a1, a2, a3); }
    public static <T> T j(Object a0, Object a1) { return ComposeStandIn.call(null, "dy8.j", a0, a1); }
    public static <T> T k(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "dy8.k", a0, a1, a2); }
    public static <T> T h(Object a0) { return ComposeStandIn.call(null, "dy8.h", a0); }
}
