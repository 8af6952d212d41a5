package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class w51 {
    /** LocalClipboardManager: the system clipboard (jx0). */
    public static Object f = ComposeStandIn.local("w51.f", Object.class, jx0.class);
    public w51() { ComposeStandIn.created(this); }
}
