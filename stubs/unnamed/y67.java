package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class y67 {
    public static Object a = ComposeStandIn.local("y67.a", Object.class, w67.class);
    public y67() { ComposeStandIn.created(this); }
}
