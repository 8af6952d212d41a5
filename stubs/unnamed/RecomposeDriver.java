package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (Recomposer: its lock, state, the objects changed since the last frame, and the waiting frame's continuation.)
public class RecomposeDriver {
    public Object stateLock = new Object();
    public ObservedState state;
    public HashedSet changedObjects;
    public RecomposeDriver() { ComposeStandIn.created(this); }
    public Object nextResumeAction() { return ComposeStandIn.call(this, "RecomposeDriver.deriveStateLocked"); }
}
