package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cy8 {
    public cy8() { ComposeStandIn.created(this); }
    public static <T> T j(Object a0) { return ComposeStandIn.call(null, "cy8.j", a0); }
    public static Object k(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "cy8.k", a0, a1, a2); }
}
