package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PendingQueue {
    public int size;
    public PendingQueue() { ComposeStandIn.created(this); }
    public PendingQueue(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T add(Object a0) { return ComposeStandIn.call(this, "PendingQueue.add", a0); }
    public <T> T addAll(Object a0) { return ComposeStandIn.call(this, "PendingQueue.addAll", a0); }
    public <T> T clear() { return ComposeStandIn.call(this, "PendingQueue.clear"); }
    public <T> T first() { return ComposeStandIn.call(this, "PendingQueue.first"); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "PendingQueue.get", a0); }
    public <T> T isEmpty() { return ComposeStandIn.call(this, "PendingQueue.isEmpty"); }
    public <T> T remove(Object a0) { return ComposeStandIn.call(this, "PendingQueue.remove", a0); }
    public <T> T removeRange(Object a0, Object a1) { return ComposeStandIn.call(this, "PendingQueue.removeRange", a0, a1); }
    public <T> T setInt(Object a0, Object a1) { return ComposeStandIn.call(this, "PendingQueue.setInt", a0, a1); }
}
