package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface RenderHost extends NodeHandle {
    public default void onEvent(LayerDrawScope drawScope) { ComposeStandIn.call(this, "RenderHost.onEvent", drawScope); }
    public default void reset() { ComposeStandIn.call(this, "RenderHost.reset"); }
}
