package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface BooleanState extends ReadableState, ValueState {
    public default <T> T setValue(Object a0) { return ComposeStandIn.call(this, "setValue", a0); }
}
