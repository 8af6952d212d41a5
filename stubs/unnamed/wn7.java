package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class wn7 {
    public static Object h = ComposeStandIn.field("wn7.h", Object.class);
    public wn7() { ComposeStandIn.created(this); }
}
