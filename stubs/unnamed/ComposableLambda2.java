package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposableLambda2 extends ComposableBlock {
    public ComposableLambda2() { ComposeStandIn.created(this); }
    public ComposableLambda2(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public <T> T invoke(Object a0, Object a1) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a0, a1); }
    public <T> T invoke(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a0, a1, a2); }
    public <T> T invoke(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a0, a1, a2, a3, a4, a5); }
    public <T> T m(Object a0, Object a1) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a0, a1); }
}
