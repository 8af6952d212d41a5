package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntIntervalTree {
    public int nil;
    public int root;
    public IntIntervalTree() { ComposeStandIn.created(this); }
    public int parent(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.parent", a0)); }
    public int left(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.left", a0)); }
    public int right(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.right", a0)); }
    public boolean overlaps(int a0, int a1, int a2) { return ComposeStandIn.z(ComposeStandIn.call(this, "IntIntervalTree.overlaps", a0, a1, a2)); }
    public <T> T item(int a0) { return ComposeStandIn.call(this, "IntIntervalTree.item", a0); }
}
