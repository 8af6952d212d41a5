package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin members hand on to the real functions.
public class CombineFlowsKt {
    /** SemanticsProperties.TestTagsAsResourceId. */
    public static Event2 enabledKey = new Event2("TestTagsAsResourceId");
    public CombineFlowsKt() { ComposeStandIn.created(this); }
    public static <T> T FloatingActionButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "CombineFlowsKt.FloatingActionButton", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T fromValue(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CombineFlowsKt.FontWeight", a0, a1, a2); }
    /** CompositionLocalProvider(values, content): the content runs with the values provided. */
    public static void provide(Object values, Object content, Object composer, int changed) { ComposeStandIn.call(null, "CombineFlowsKt.provide", values, content, composer, changed); }
    /** spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask: the spec, not a recorded call. */
    @SuppressWarnings("unchecked")
    public static <T> T spring(Object a0, Object a1, Object a2, Object a3) {
        int defaults = ((Number) a3).intValue();
        return (T) new SpringMotion((defaults & 1) != 0 ? 1.0f : ((Number) a0).floatValue(),
                (defaults & 2) != 0 ? 1500.0f : ((Number) a1).floatValue(), (defaults & 4) != 0 ? null : a2);
    }
}
