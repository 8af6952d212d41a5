package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wc3 {
    public wc3() { ComposeStandIn.created(this); }
    public static <T> T G(Object a0, Object a1) { return ComposeStandIn.call(null, "wc3.G", a0, a1); }
}
