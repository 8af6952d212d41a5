package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (StateObjectImpl: whether the state was read in the given reader kind.)
public class TrackedStateObject {
    public TrackedStateObject() { ComposeStandIn.created(this); }
    public boolean isReadIn(int readerKind) { return ComposeStandIn.z(ComposeStandIn.call(this, "TrackedStateObject.isReadIn", readerKind)); }
}
