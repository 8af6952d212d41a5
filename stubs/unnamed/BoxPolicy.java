package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the Box measure policy; see ComposeStandIn.
public class BoxPolicy {
    public BoxPolicy() { ComposeStandIn.created(this); }
}
