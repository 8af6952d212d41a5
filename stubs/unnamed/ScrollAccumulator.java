package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrollAccumulator {
    public ParcelableMutableIntState indexState;
    public Object limit;
    public float remainder;
    public ScrollAccumulator() { ComposeStandIn.created(this); }
}
