package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class al3 {
    public al3() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "al3.a", a0); }
}
