package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class i36 {
    public i36() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "i36.b", a0, a1, a2); }
}
