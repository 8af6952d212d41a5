package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class jr1 {
    public jr1() { ComposeStandIn.created(this); }
    public static <T> T c(Object a0, Object a1) { return ComposeStandIn.call(null, "jr1.c", a0, a1); }
}
