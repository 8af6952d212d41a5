package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public final class NodeLink {
    /** No link: both halves -1. */
    public static final long NONE = -1L;
    /** Packs a node's stamp (high 32 bits) and index (low 32 bits). */
    public static long of(int stamp, int node) { return ((long) stamp << 32) | (node & 0xFFFFFFFFL); }
    public static boolean same(long a, long b) { return a == b; }
}
