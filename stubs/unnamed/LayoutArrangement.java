package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface LayoutArrangement {
    public default void computeOffsets(Density2 a0, int a1, int[] a2, int[] a3) { ComposeStandIn.call(this, "LayoutArrangement.arrange", a0, a1, a2, a3); }
}
