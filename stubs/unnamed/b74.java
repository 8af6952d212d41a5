package unnamed;

// Compose stand-in: alias layer (ui's FocusManager); see ComposeStandIn.
public class b74 {
    public b74() { ComposeStandIn.created(this); }
    public void clearFocus(boolean force) { ComposeStandIn.call(this, "clearFocus", force); }
}
