package unnamed;

// Compose stand-in: alias layer (one of the lambda classes R8 merged, by kind; BaseNode makes it for one of its
// static defaults, which no file of this version calls); see ComposeStandIn.
public class SharedCallback {
    public final byte kind;
    public SharedCallback(byte kind) { this.kind = kind; ComposeStandIn.created(this, kind); }
}
