package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Rect.Zero; see ComposeStandIn.
public class Bounds {
    public static Bounds ZERO = ComposeStandIn.field("Bounds.Zero", Bounds.class);
    public Bounds() { ComposeStandIn.created(this); }
}
