package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class xn5 {
    public xn5() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "xn5.a", a0); }
}
