package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RangeLong {
    public static final int EMPTY = 0;
    public static final int ZERO = 0;
    // TextRange's packed value (start in the high 32 bits, end in the low), under the three names the code reads.
    public long packed;
    public long value;
    public long a;
    public RangeLong() { ComposeStandIn.created(this); }
    public RangeLong(Object a0) { ComposeStandIn.created(this, a0); if (a0 instanceof Long) { this.packed = this.value = this.a = (Long) a0; } }
    public RangeLong(long packed) { this((Object) packed); }
    static long packedOf(Object r) { return r instanceof RangeLong ? ((RangeLong) r).value : ((Number) r).longValue(); }
    static int startOf(Object r) { return (int) (packedOf(r) >> 32); }
    static int endOf(Object r) { return (int) (packedOf(r) & 0xffffffffL); }
    public static int end(Object a0) { return endOf(a0); }
    public static boolean isCollapsed(Object a0) { return startOf(a0) == endOf(a0); }
    public static boolean isReversed(Object a0) { return startOf(a0) > endOf(a0); }
    public static <T> T max(Object a0) { return maxOf(a0); }
    public static <T> T maxOf(Object a0) { return (T) Integer.valueOf(Math.max(startOf(a0), endOf(a0))); }
    public static <T> T min(Object a0) { return minOf(a0); }
    public static <T> T minOf(Object a0) { return (T) Integer.valueOf(Math.min(startOf(a0), endOf(a0))); }
    public static boolean sameAs(Object a0, Object a1) { return packedOf(a0) == packedOf(a1); }
    public static int start(Object a0) { return startOf(a0); }
}
