package unnamed;

// Compose stand-in: alias layer (one of the lambda classes R8 merged, by kind; BaseNode makes it for one of its
// static defaults, which no file of this version calls); see ComposeStandIn.
public class SharedAction {
    public final byte kind;
    public SharedAction(byte kind) { this.kind = kind; ComposeStandIn.created(this, kind); }
}
