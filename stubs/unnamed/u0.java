package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class u0 {
    public u0() { ComposeStandIn.created(this); }
    public u0(Object a0) { ComposeStandIn.created(this, a0); }
    public void a(int a0, cg4 a1) { ComposeStandIn.call(this, "u0.a", a0, a1); }
    public boolean getShouldCreateCompositionOnAttachedToWindow() { return ComposeStandIn.z(ComposeStandIn.call(this, "u0.getShouldCreateCompositionOnAttachedToWindow")); }
}
