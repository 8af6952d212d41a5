package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ks3 {
    public ks3() { ComposeStandIn.created(this); }
    public static hrb a(Object composer) { return mf7.current(); }
}
