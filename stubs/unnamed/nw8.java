package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class nw8 {
    public nw8() { ComposeStandIn.created(this); }
    public static <T> T H(Object a0) { return ComposeStandIn.call(null, "nw8.H", a0); }
}
