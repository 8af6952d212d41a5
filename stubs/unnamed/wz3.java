package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wz3 {
    public wz3() { ComposeStandIn.created(this); }
    public static <T> T G(Object a0) { return ComposeStandIn.call(null, "wz3.G", a0); }
    public static <T> T P(Object a0) { return ComposeStandIn.call(null, "wz3.P", a0); }
    public static <T> T Q(Object a0) { return ComposeStandIn.call(null, "wz3.Q", a0); }
    public static <T> T d(Object a0) { return ComposeStandIn.call(null, "wz3.d", a0); }
    public static <T> T g(Object a0) { return ComposeStandIn.call(null, "wz3.g", a0); }
    public static <T> T j() { return ComposeStandIn.call(null, "wz3.j"); }
}
