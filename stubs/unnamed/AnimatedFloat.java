package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AnimatedFloat {
    public Object state;
    public AnimatedFloat() { ComposeStandIn.created(this); }
    public <T> T getValue() { return ComposeStandIn.call(this, "AnimatedFloat.getValue"); }
}
