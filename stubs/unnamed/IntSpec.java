package unnamed;

// Compose stand-in: alias layer (an animation spec of the given duration in milliseconds, as BaseNode names it);
// see ComposeStandIn.
public class IntSpec {
    public final int value;
    public IntSpec(int value) { this.value = value; ComposeStandIn.created(this, value); }
}
