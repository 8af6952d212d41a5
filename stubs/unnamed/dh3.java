package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dh3 {
    public dh3() { ComposeStandIn.created(this); }
    public static <T> T M(Object a0, Object a1) { return ComposeStandIn.call(null, "dh3.M", a0, a1); }
}
