package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class th3 {
    public th3() { ComposeStandIn.created(this); }
    public static <T> T i(Object a0) { return ComposeStandIn.call(null, "th3.i", a0); }
}
