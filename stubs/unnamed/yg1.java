package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yg1 {
    public yg1() { ComposeStandIn.created(this); }
    public static <T> T P(Object a0) { return ComposeStandIn.call(null, "yg1.P", a0); }
    public static <T> T Y(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "yg1.Y", a0, a1, a2); }
    public static <T> T o0(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "yg1.o0", a0, a1, a2); }
    public static <T> T p0(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "yg1.p0", a0, a1, a2); }
}
