package unnamed;

// Compose stand-in: alias layer (runtime's mutableIntStateOf state, SnapshotMutableIntStateImpl; g is getIntValue);
// see ComposeStandIn.
public class d38 extends ParcelableMutableIntState {
    public d38(int value) { super(value); }
    public int g() { return getIntValue(); }
}
