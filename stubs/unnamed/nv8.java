package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class nv8 {
    public nv8() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1) { return ComposeStandIn.call(null, "Spacer", a0, a1); }
    public static <T> T d(Object a0) { return ComposeStandIn.call(null, "nv8.d", a0); }
    public static <T> T k(Object a0) { return ComposeStandIn.call(null, "nv8.k", a0); }
    public static <T> T n(Object a0, Object a1) { return ComposeStandIn.call(null, "nv8.n", a0, a1); }
}
