package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wu0 {
    public wu0() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "wu0.a", a0, a1, a2); }
    public static <T> T c(Object a0, Object a1) { return ComposeStandIn.call(null, "wu0.c", a0, a1); }
}
