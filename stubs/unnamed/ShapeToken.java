package unnamed;

// Compose stand-in: alias layer (Material's ShapeKeyTokens, as BaseNode names it); see ComposeStandIn.
public class ShapeToken {
    public static ShapeToken CornerFull = ComposeStandIn.field("ShapeToken.CornerFull", ShapeToken.class);
    public ShapeToken() { ComposeStandIn.created(this); }
}
