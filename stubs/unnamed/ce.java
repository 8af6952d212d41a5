package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ce {
    public static Object j = ComposeStandIn.field("ce.j", Object.class);
    public ce() { ComposeStandIn.created(this); }
    public static <T> T n(Object a0, Object a1) { return ComposeStandIn.call(null, "=collectAsState", a0, a1); }
    public static <T> T K(Object a0, Object a1) { return ComposeStandIn.call(null, "ce.K", a0, a1); }
}
