package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class e1a {
    public static ki3 a = ComposeStandIn.local("e1a.a", ki3.class, d1a.class);
    public e1a() { ComposeStandIn.created(this); }
    public static <T> T b(Object a0, Object a1) { return ComposeStandIn.call(null, "e1a.b", a0, a1); }
}
