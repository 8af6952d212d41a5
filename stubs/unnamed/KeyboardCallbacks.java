package unnamed;

// Compose stand-in: alias layer (foundation's KeyboardActions: onDone, onSearch, ... with R8's mask of defaulted
// arguments); see ComposeStandIn.
public class KeyboardCallbacks {
    public KeyboardCallbacks(Object onDone, Object onSearch, int mask) { ComposeStandIn.created(this, onDone, onSearch, mask); }
}
