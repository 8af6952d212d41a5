package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Attribute {
    public default int getTop(Density2 a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "Attribute.getTop", a0)); }
    public default int getBottom(Density2 a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "Attribute.getBottom", a0)); }
    public default int getLeft(Density2 a0, CacheKey a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "Attribute.getLeft", a0, a1)); }
    public default int getRight(Density2 a0, CacheKey a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "Attribute.getRight", a0, a1)); }
}
