package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bi6 {
    public bi6() { ComposeStandIn.created(this); }
    public bi6(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T a() { return ComposeStandIn.call(null, "bi6.a"); }
}
