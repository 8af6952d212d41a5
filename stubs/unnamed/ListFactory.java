package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 * R8 also merged Compose's CrossAxisAlignment here, which VerticalAlignment extends: its align is the Compose
 * stand-in's.
 */
public class ListFactory {
    public ListFactory() {
    }

    public int align(int size, int space, CacheKey layoutDirection) {
        return ComposeStandIn.i(ComposeStandIn.call(this, "ListFactory.align", size, space, layoutDirection));
    }

    public static java.util.List listOf(java.lang.Object... p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static java.util.List listOf(Object p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static java.util.List listOfSingle(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static java.util.List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List build(java.util.List p0) {
        return kotlin.collections.CollectionsKt.build(p0);
    }

    public static java.util.Map build(java.util.Map p0) {
        return kotlin.collections.MapsKt.build(p0);
    }

    public static java.util.Set build(java.util.Set p0) {
        return kotlin.collections.SetsKt.build(p0);
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static Object alignment = ComposeStandIn.field("ListFactory.alignment", Object.class);
    public static CompositionLocalKey top = ComposeStandIn.field("ListFactory.top", CompositionLocalKey.class);
    public static HorizontalArrangement start = ComposeStandIn.field("ListFactory.start", HorizontalArrangement.class);
    public static Object horizontalArrangement = ComposeStandIn.field("ListFactory.horizontalArrangement", Object.class);
    /**
     * Compose's font-scale table lookup: the target value at the source value's place in the sorted source table,
     * interpolated linearly between the two entries around it (from 0 below the first); beyond the last entry the
     * last pair's ratio scales the value. A negative value is looked up by its size and keeps its sign.
     */
    public static float lookupAndInterpolate(float value, float[] sources, float[] targets) {
        float size = Math.abs(value);
        float sign = Math.signum(value);
        int index = java.util.Arrays.binarySearch(sources, size);
        if (index >= 0) {
            return sign * targets[index];
        }
        int lower = -(index + 1) - 1;
        int last = sources.length - 1;
        if (lower >= last) {
            return sources[last] == 0.0f ? 0.0f : value * (targets[last] / sources[last]);
        }
        float startX = lower == -1 ? 0.0f : sources[lower];
        float startY = lower == -1 ? 0.0f : targets[lower];
        float fraction = Math.max(0.0f, Math.min(1.0f, (size - startX) / (sources[lower + 1] - startX)));
        return sign * (startY + (targets[lower + 1] - startY) * fraction);
    }
}
