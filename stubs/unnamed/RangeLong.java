package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RangeLong {
    public static final int EMPTY = 0;
    public static int ORIGIN;
    public static final int ZERO = 0;
    public static long packed;
    public static long value;
    public long a;
    public RangeLong() { ComposeStandIn.created(this); }
    public RangeLong(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T end(Object a0) { return ComposeStandIn.call(null, "RangeLong.end", a0); }
    public static <T> T getEnd(Object a0) { return ComposeStandIn.call(null, "RangeLong.getEnd", a0); }
    public static <T> T getStart(Object a0) { return ComposeStandIn.call(null, "RangeLong.getStart", a0); }
    public static boolean isCollapsed(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "RangeLong.isCollapsed", a0)); }
    public static boolean isReversed(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "RangeLong.isReversed", a0)); }
    public static boolean isSameRange(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "RangeLong.isSameRange", a0, a1)); }
    public static <T> T max(Object a0) { return ComposeStandIn.call(null, "RangeLong.max", a0); }
    public static <T> T maxOf(Object a0) { return ComposeStandIn.call(null, "RangeLong.maxOf", a0); }
    public static <T> T min(Object a0) { return ComposeStandIn.call(null, "RangeLong.min", a0); }
    public static <T> T minOf(Object a0) { return ComposeStandIn.call(null, "RangeLong.minOf", a0); }
    public static <T> T reversed(Object a0) { return ComposeStandIn.call(null, "RangeLong.reversed", a0); }
    public static <T> T start(Object a0) { return ComposeStandIn.call(null, "RangeLong.start", a0); }
}
