package unnamed;

// Compose stand-in: alias layer (runtime's mutableIntStateOf state under the name DefaultOptions holds; IntState, the
// name ComposeHelpers.wrapInt gives it, is one); see ComposeStandIn.
public class IntBox extends d38 {
    public IntBox(int value) { super(value); }
}
