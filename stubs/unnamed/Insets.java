package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives PaddingValues; see ComposeStandIn.
public class Insets {
    public Insets() { ComposeStandIn.created(this); }
    public Insets(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.created(this, a0, a1, a2, a3); }
}
