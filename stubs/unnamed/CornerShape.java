package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives a corner shape; see ComposeStandIn.
public class CornerShape {
    public CornerShape() { ComposeStandIn.created(this); }
}
