package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntIntervalTree {
    public int nil;
    public int root;
    public IntIntervalTree() { ComposeStandIn.created(this); }
    public <T> T newNodeList() { return ComposeStandIn.call(this, "IntIntervalTree.newNodeList"); }
    public int maxEnd(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.maxEnd", a0)); }
    public int minStart(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.minStart", a0)); }
    public int parent(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.parent", a0)); }
    public int left(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.left", a0)); }
    public int right(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.right", a0)); }
    public boolean overlaps(int a0, int a1, int a2) { return ComposeStandIn.z(ComposeStandIn.call(this, "IntIntervalTree.overlaps", a0, a1, a2)); }
    public <T> T item(int a0) { return ComposeStandIn.call(this, "IntIntervalTree.item", a0); }
    public int stamp(int a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.stamp", a0)); }
    public int nodeOf(long a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "IntIntervalTree.nodeOf", a0)); }
    public long interval(int a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "IntIntervalTree.interval", a0)); }
}
