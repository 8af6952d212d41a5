package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface RememberListener {
    public default <T> T onAbandoned() { return ComposeStandIn.call(this, "RememberListener.onAbandoned"); }
    public default <T> T onForgotten() { return ComposeStandIn.call(this, "RememberListener.onForgotten"); }
    public default <T> T onRemembered() { return ComposeStandIn.call(this, "RememberListener.onRemembered"); }
}
