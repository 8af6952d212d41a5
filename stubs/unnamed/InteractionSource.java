package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives MutableInteractionSource; see ComposeStandIn.
public class InteractionSource {
    public InteractionSource() { ComposeStandIn.created(this); }
}
