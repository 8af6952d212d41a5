package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives BorderStroke; see ComposeStandIn.
public class BorderStroke {
    public BorderStroke() { ComposeStandIn.created(this); }
}
