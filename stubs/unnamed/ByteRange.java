package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ByteRange {
    public static long UNSPECIFIED;
    public ByteRange() { ComposeStandIn.created(this); }
    public static int clamp(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static long clamp(long value, long min, long max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static <T> T mutableStateOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    public static <T> T p(Object a0) { return ComposeStandIn.call(null, "ByteRange.p", a0); }
}
