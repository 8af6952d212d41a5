package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fgb {
    public static ki3 a = ComposeStandIn.local("fgb.a", ki3.class, dgb.class);
    public fgb() { ComposeStandIn.created(this); }
}
