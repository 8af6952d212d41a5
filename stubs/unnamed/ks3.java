package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ks3 {
    public ks3() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "ks3.a", a0); }
}
