package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SolveResult {
    public boolean continueMeasuring;
    public SolveResult() { ComposeStandIn.created(this); }
    public SolveResult(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
