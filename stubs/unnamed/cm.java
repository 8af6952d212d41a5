package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class cm {
    public static Object j = ComposeStandIn.field("cm.j", Object.class);
    public static Object k = ComposeStandIn.field("cm.k", Object.class);
    public cm() { ComposeStandIn.created(this); }
    public static <T> T j0() { return ComposeStandIn.call(null, "cm.j0"); }
}
