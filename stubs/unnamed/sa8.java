package unnamed;

// Compose stand-in: alias layer (ui-text's LineHeightStyle part); see ComposeStandIn.
public class sa8 {
    public sa8(int a0) { ComposeStandIn.created(this, a0); }
}
