package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class qv0 extends PrefetchState {
    public qg7 a;
    public qv0() { ComposeStandIn.created(this); }
}
