package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CoroutineScopeWrapper {
    public CoroutineScopeWrapper() { ComposeStandIn.created(this); }
    public CoroutineScopeWrapper(Object a0) { ComposeStandIn.created(this, a0); }
}
