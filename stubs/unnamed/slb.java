package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class slb {
    public slb() { ComposeStandIn.created(this); }
    public static <T> T C(Object a0) { return ComposeStandIn.call(null, "slb.C", a0); }
    public static <T> T H(Object a0) { return ComposeStandIn.call(null, "slb.H", a0); }
    public static <T> T J(Object a0, Object a1) { return ComposeStandIn.call(null, "slb.J", a0, a1); }
    public static <T> T K(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "slb.K", a0, a1, a2); }
    /** windowInsetsPadding(modifier, insets). */
    public static <T> T Y(Object a0, Object a1) { return ComposeStandIn.call(null, "slb.Y", a0, a1); }
}
