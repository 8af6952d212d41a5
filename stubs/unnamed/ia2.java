package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ia2 {
    public static Object a = ComposeStandIn.field("ia2.a", Object.class);
    public ia2() { ComposeStandIn.created(this); }
}
