package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class l52 {
    public static a05 d = ComposeStandIn.field("l52.d", a05.class);
    public l52() { ComposeStandIn.created(this); }
    public static <T> T A(Object a0) { return ComposeStandIn.call(null, "l52.A", a0); }
    public static <T> T I(Object a0, Object a1) { return ComposeStandIn.call(null, "l52.I", a0, a1); }
    public static <T> T K(Object a0) { return ComposeStandIn.call(null, "l52.K", a0); }
    /** Column(modifier, content) as the relay detail screen's switch row holder calls it. */
    public static <T> T c(Object modifier, Object content, Object composer, int changed, int defaults) { return ComposeStandIn.call(null, "Column", modifier, content, composer, changed, defaults); }
    public static <T> T f0() { return ComposeStandIn.call(null, "l52.f0"); }
}
