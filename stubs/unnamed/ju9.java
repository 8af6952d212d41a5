package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ju9 {
    public ju9() { ComposeStandIn.created(this); }
    public static <T> T f(Object a0, Object a1) { return ComposeStandIn.call(null, "ju9.f", a0, a1); }
    public static <T> T g(Object a0, Object a1) { return ComposeStandIn.call(null, "ju9.g", a0, a1); }
    public static <T> T h(Object a0, Object a1) { return ComposeStandIn.call(null, "ju9.h", a0, a1); }
    public static <T> T i(Object a0, Object a1) { return ComposeStandIn.call(null, "ju9.i", a0, a1); }
    public static int q(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ju9.q", a0)); }
}
