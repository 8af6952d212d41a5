package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z76 {
    public z76() { ComposeStandIn.created(this); }
    public static hrb a(Object composer) { return mf7.current(); }
}
