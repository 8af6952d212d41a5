package unnamed;

// Compose stand-in: alias layer (foundation's LocalOverscrollFactory, a ProvidableCompositionLocal), from the calls
// the code makes; see ComposeStandIn.
public class FactoryLocal {
    public FactoryLocal() { ComposeStandIn.created(this); }
    public <T> T provides(Object value) { return ComposeStandIn.call(this, "FactoryLocal.provides", value); }
}
