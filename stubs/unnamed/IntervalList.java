package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntervalList {
    public Object intervals;
    public Object list;
    public Object tree;
    public IntervalList() { ComposeStandIn.created(this); }
}
