package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (MutableVector.)
public class TrackedList {
    public TrackedList() { ComposeStandIn.created(this); }
    public void append(Object element) { ComposeStandIn.call(this, "TrackedList.append", element); }
}
