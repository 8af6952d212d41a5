package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g21 extends r92 {
    public g21() { ComposeStandIn.created(this); }
    public g21(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public <T> T h(Object a0, Object a1) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a0, a1); }
}
