package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (MutableScatterSet: elements and metadata are its open-addressed slots and their control bytes.)
public class HashedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
    public HashedSet() { ComposeStandIn.created(this); }
    public boolean add(Object element) { return ComposeStandIn.z(ComposeStandIn.call(this, "HashedSet.add", element)); }
    public boolean insert(Object element) { return ComposeStandIn.z(ComposeStandIn.call(this, "HashedSet.insert", element)); }
}
