package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AlignmentLinePositions {
    public AlignmentLinePositions() { ComposeStandIn.created(this); }
    public static <T> T compute(Object a0, Object a1) { return ComposeStandIn.call(null, "AlignmentLinePositions.compute", a0, a1); }
}
