package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ExcludedSet {
    public ExcludedSet() { ComposeStandIn.created(this); }
    public <T> T add(Object a0) { return ComposeStandIn.call(this, "ExcludedSet.add", a0); }
    public <T> T contains(Object a0) { return ComposeStandIn.call(this, "ExcludedSet.contains", a0); }
    public <T> T get(Object a0) { return ComposeStandIn.call(this, "ExcludedSet.get", a0); }
    public boolean isEmpty() { return ComposeStandIn.z(ComposeStandIn.call(this, "ExcludedSet.isEmpty")); }
    public <T> T listIterator() { return ComposeStandIn.call(this, "ExcludedSet.listIterator"); }
    public <T> T remove(Object a0) { return ComposeStandIn.call(this, "ExcludedSet.remove", a0); }
    public <T> T set(Object a0, Object a1) { return ComposeStandIn.call(this, "ExcludedSet.set", a0, a1); }
    public <T> T size() { return ComposeStandIn.call(this, "ExcludedSet.size"); }
}
