package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class Coordinator extends ComposeBase implements RenderHost {
    public boolean isPressed;
    public InteractionSourceHandle interactionSource;
    public Coordinator(InteractionSourceHandle interactionSource) { ComposeStandIn.created(this, interactionSource); }
    public void onAttach() { ComposeStandIn.call(this, "Coordinator.onAttach"); }
    public void onEvent(LayerDrawScope layerDrawScope) { ComposeStandIn.call(this, "Coordinator.onEvent", layerDrawScope); }
}
