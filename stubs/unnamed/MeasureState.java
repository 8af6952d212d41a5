package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MeasureState {
    public static Object key = ComposeStandIn.field("MeasureState.key", Object.class);
    public Object sizeState;
    public MeasureState() { ComposeStandIn.created(this); }
}
