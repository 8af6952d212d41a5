package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ArityFunction {
    public ArityFunction() { ComposeStandIn.created(this); }
    public ArityFunction(Object a0) { ComposeStandIn.created(this, a0); }
}
