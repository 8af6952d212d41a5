package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class v30 {
    public v30() { ComposeStandIn.created(this); }
    public static <T> T r(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return ComposeStandIn.call(null, "v30.r", a0, a1, a2, a3, a4, a5, a6, a7); }
}
