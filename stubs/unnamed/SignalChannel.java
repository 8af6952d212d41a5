package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (the Channel<Unit> snapshotFlow signals on.)
public class SignalChannel {
    public SignalChannel() { ComposeStandIn.created(this); }
    public Object trySend(Object element) { return ComposeStandIn.call(this, "SignalChannel.trySend", element); }
}
