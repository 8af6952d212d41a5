package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w67 {
    public static Object j = ComposeStandIn.field("w67.j", Object.class);
    public static Object k = ComposeStandIn.field("w67.k", Object.class);
    public static Object m = ComposeStandIn.field("w67.m", Object.class);
    public static Object o = ComposeStandIn.field("w67.o", Object.class);
    public w67() { ComposeStandIn.created(this); }
}
