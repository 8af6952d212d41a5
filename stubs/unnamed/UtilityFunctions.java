package unnamed;

/** Stand-in: a static facade R8 merged (Kotlin's coerceIn for ints and floats, Compose's collectAsState). */
public final class UtilityFunctions {
    private UtilityFunctions() {
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** collectAsState(initial): the stand-in's state of the flow's latest value. */
    public static ObservedState collectState(Object flow, Object initial, Object composer, int changed, int mask) {
        return (ObservedState) ComposeStandIn.call(null, "=collectAsState", flow, initial, composer);
    }
}
