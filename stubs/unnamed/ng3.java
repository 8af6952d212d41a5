package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ng3 {
    public ng3() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0) { return ComposeStandIn.call(null, "ng3.a", a0); }
}
