package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class q36 {
    public static Object a = ComposeStandIn.field("q36.a", Object.class);
    public q36() { ComposeStandIn.created(this); }
    public static <T> T g(Object a0, Object a1) { return ComposeStandIn.call(null, "q36.g", a0, a1); }
}
