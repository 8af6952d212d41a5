package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class TextLayoutState {
    public TextLayoutState() { ComposeStandIn.created(this); }
    public Signal getFocusSource() { return ComposeStandIn.call(this, "TextLayoutState.getDecoratorNodeCoordinates"); }
    public Signal getStartSource() { return ComposeStandIn.call(this, "TextLayoutState.getTextLayoutNodeCoordinates"); }
}
