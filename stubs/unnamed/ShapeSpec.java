package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives a Shape; see ComposeStandIn.
public class ShapeSpec {
    public ShapeSpec() { ComposeStandIn.created(this); }
}
