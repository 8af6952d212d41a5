package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class oj2 {
    public static Object a = ComposeStandIn.field("oj2.a", Object.class);
    public static Object b = ComposeStandIn.field("oj2.b", Object.class);
    public oj2() { ComposeStandIn.created(this); }
}
