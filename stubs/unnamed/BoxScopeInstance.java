package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoxScopeInstance {
    public static BoxScopeInstance INSTANCE = ComposeStandIn.field("BoxScopeInstance.INSTANCE", BoxScopeInstance.class);
    public BoxScopeInstance() { ComposeStandIn.created(this); }
    public <T> T align(Object a0, Object a1) { return ComposeStandIn.call(this, "BoxScopeInstance.align", a0, a1); }
}
