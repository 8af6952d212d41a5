package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class c41 {
    public static final Object a = ComposeStandIn.empty();
    public c41() { ComposeStandIn.created(this); }
}
