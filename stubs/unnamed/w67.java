package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w67 {
    public static zy6 j = ComposeStandIn.field("w67.j", zy6.class);
    public static zy6 k = ComposeStandIn.field("w67.k", zy6.class);
    public static zy6 m = ComposeStandIn.field("w67.m", zy6.class);
    public static zy6 o = ComposeStandIn.field("w67.o", zy6.class);
    public w67() { ComposeStandIn.created(this); }
}
