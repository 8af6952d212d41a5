package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface InsetsModifier {
    public default int getTop(Density2 a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "InsetsModifier.getTop", a0)); }
    public default int getBottom(Density2 a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "InsetsModifier.getBottom", a0)); }
    public default int getLeft(Density2 a0, LayoutDirection3 a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "InsetsModifier.getLeft", a0, a1)); }
    public default int getRight(Density2 a0, LayoutDirection3 a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "InsetsModifier.getRight", a0, a1)); }
}
