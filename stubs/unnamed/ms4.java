package unnamed;

// Compose stand-in: alias layer (foundation's MutableInteractionSource); see ComposeStandIn.
public class ms4 {
    public ms4() { ComposeStandIn.created(this); }
}
