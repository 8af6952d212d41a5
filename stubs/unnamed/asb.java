package unnamed;

// Compose stand-in: alias layer (ui-text's VisualTransformation, as the outlined text field takes it); see
// ComposeStandIn.
public class asb {
    public asb() { ComposeStandIn.created(this); }
}
