package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasuredState {
    public Object sizeInfo;
    public Object sizeState;
    public MeasuredState() { ComposeStandIn.created(this); }
}
