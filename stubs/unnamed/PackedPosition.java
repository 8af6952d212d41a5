package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PackedPosition {
    public long value;
    public PackedPosition() { ComposeStandIn.created(this); }
    public PackedPosition(Object a0) { ComposeStandIn.created(this, a0); }
    /** Two ints in one long, the first in the high half (ConstraintSolver reads them back so). */
    public static long pack(int first, int second) { return ((long) first << 32) | (second & 0xffffffffL); }
}
