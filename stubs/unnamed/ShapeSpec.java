package unnamed;

// Compose stand-in: alias layer (Compose's Shape, as ContextRunner's background and the shape holders take it); see
// ComposeStandIn.
public class ShapeSpec {
    public ShapeSpec() { ComposeStandIn.created(this); }
}
