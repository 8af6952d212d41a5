package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class r92 extends ComposableLambda2 {
    public r92() { ComposeStandIn.created(this); }
    public r92(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public <T> T j(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a0, a1, a2, a3); }
    public <T> T m(Object a0, Object a1) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a0, a1); }
}
