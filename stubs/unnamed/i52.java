package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class i52 {
    public static ki3 a = ComposeStandIn.local("i52.a", ki3.class, g52.class);
    public i52() { ComposeStandIn.created(this); }
    public static <T> T e(Object a0, Object a1) { return ComposeStandIn.call(null, "i52.e", a0, a1); }
}
