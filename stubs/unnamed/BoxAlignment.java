package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Alignment; see ComposeStandIn.
public class BoxAlignment {
    public BoxAlignment() { ComposeStandIn.created(this); }
}
