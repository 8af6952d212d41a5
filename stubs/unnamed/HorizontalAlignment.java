package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Alignment.Horizontal; see ComposeStandIn.
public class HorizontalAlignment {
    public HorizontalAlignment() { ComposeStandIn.created(this); }
}
