package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LongStateHolder {
    public LongStateHolder() { ComposeStandIn.created(this); }
    public LongStateHolder(Object a0) { ComposeStandIn.created(this, a0); }
    public <T> T get() { return ComposeStandIn.call(this, "LongStateHolder.get"); }
    public <T> T set(Object a0) { return ComposeStandIn.call(this, "LongStateHolder.set", a0); }
}
