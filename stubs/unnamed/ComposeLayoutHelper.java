package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeLayoutHelper {
    public ComposeLayoutHelper() { ComposeStandIn.created(this); }
    public static <T> T C(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposeLayoutHelper.C", a0, a1); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposeLayoutHelper.materialize", a0, a1); }
    public static <T> T materializeModifier(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposeLayoutHelper.materializeModifier", a0, a1); }
    /** kotlinx.coroutines.flow's stateIn, merged into this name: hands on to the real one. */
    public static kotlinx.coroutines.flow.StateFlow stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { UncalledComposables.line(a0, a2, a5); return null; }
    public static <T> T sizedText(Object a0, Object a1, Object a2, Object a3) { UncalledComposables.sizedText(((Number) a0).floatValue(), a1, a2); return null; }
}
