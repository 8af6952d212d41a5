package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: material3's ShapeKeyTokens, the theme shapes that
// ShapeResolver resolves; see ComposeStandIn.
public class ShapeKey {
    public static ShapeKey CornerExtraSmall = ComposeStandIn.field("ShapeKey.CornerExtraSmall", ShapeKey.class);
    public static ShapeKey CornerFull = ComposeStandIn.field("ShapeKey.CornerFull", ShapeKey.class);
    public ShapeKey() { ComposeStandIn.created(this); }
}
