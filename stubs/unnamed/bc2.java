package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class bc2 {
    public static final bz0 a = ComposeStandIn.empty();
    public bc2() { ComposeStandIn.created(this); }
}
