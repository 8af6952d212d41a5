package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class f5a {
    public f5a() { ComposeStandIn.created(this); }
    public static <T> T d(Object a0, Object a1) { return ComposeStandIn.call(null, "f5a.d", a0, a1); }
}
