package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives FontStyle; see ComposeStandIn.
public class FontStyle {
    public FontStyle() { ComposeStandIn.created(this); }
    public FontStyle(Object a0) { ComposeStandIn.created(this, a0); }
}
