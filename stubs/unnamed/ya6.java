package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ya6 {
    public ya6() { ComposeStandIn.created(this); }
}
