package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScopeLocals {
    public ScopeLocals() { ComposeStandIn.created(this); }
    public static <T> T current(Object a0) { return ComposeStandIn.call(null, "ScopeLocals.current", a0); }
    public static <T> T currentScope(Object a0) { return ComposeStandIn.call(null, "ScopeLocals.currentScope", a0); }
}
