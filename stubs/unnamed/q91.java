package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class q91 {
    public static Object a = ComposeStandIn.field("q91.a", Object.class);
    public static Object b = ComposeStandIn.field("q91.b", Object.class);
    public q91() { ComposeStandIn.created(this); }
}
