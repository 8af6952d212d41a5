package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// The state classes are one chain (MutableObservedState, ObservedState, fk6, ji4, MutableState, mg7, MutableState2,
// ParcelableMutableState),
// so the one state object the stand-in makes (ParcelableMutableState) is each of them, as the code casts it.
public class ObservedState extends MutableObservedState {
    public ObservedState() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "getValue"); }
}
