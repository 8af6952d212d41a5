package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntervalInfo {
    public int a;
    public Object holder;
    public IntervalInfo() { ComposeStandIn.created(this); }
}
