package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gc2 {
    public gc2() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0) { return ComposeStandIn.call(null, "gc2.b", a0); }
}
