package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cy8 {
    public cy8() { ComposeStandIn.created(this); }
    public static <T> T j(Object a0) { return ComposeStandIn.call(null, "cy8.j", a0); }
    public static Object k(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "cy8.k", a0, a1, a2); }
    public static <T> T b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "cy8.b", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
}
