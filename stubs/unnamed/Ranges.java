package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Ranges {
    public Ranges() { ComposeStandIn.created(this); }
    public static int clamp(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static long clamp(long value, long min, long max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static int coerceIn(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static <T> T createState(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    public static ExcludedSet newExcludedSet() { return new ExcludedSet(); }
    public static <T> T mutableStateOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    // Kotlin's start until end: a mention's span as the chat's send takes it (SegmentListUpdater)
    public static kotlin.ranges.IntRange of(int start, int end) { return kotlin.ranges.RangesKt.until(start, end); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { UncalledComposables.slots(a7, a1, a2, a3, a4, a6); return null; }
    public static <T> T stateOf(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }
    public static <T> T surface(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "Scaffold", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
    // Kotlin's IntProgression.step(step)
    public static kotlin.ranges.IntProgression step(kotlin.ranges.IntProgression progression, int step) { return kotlin.ranges.RangesKt.step(progression, step); }
    public static kotlin.ranges.IntRange until(int from, int to) { return kotlin.ranges.RangesKt.until(from, to); }
    /** Scaffold (modifier, topBar, bottomBar, snackbarHost, fab, fab position, colours, insets, content) as ComposeUtils' screens call it. */
    public static <T> T scaffold(Object a0, Object a1, Object a2, Object a3, Object a4, int a5, long a6, long a7, Object a8, Object a9, Object a10, int a11, int a12) { return ComposeStandIn.call(null, "Ranges.Scaffold", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
}
