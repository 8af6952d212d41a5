package unnamed;

import androidx.lifecycle.Lifecycle;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Delay2 {
    public Delay2() { ComposeStandIn.created(this); }
    public static <T> T C(Object a0, Object a1) { return ComposeStandIn.call(null, "Delay2.C", a0, a1); }
    /** Kotlin's asStateFlow, as ConversationViewModel calls it for its read-only states. */
    public static kotlinx.coroutines.flow.StateFlow asReadOnly(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }
    /** Kotlin's asSharedFlow, as ConversationViewModel calls it for its events. */
    public static kotlinx.coroutines.flow.SharedFlow asEventStream(kotlinx.coroutines.flow.MutableSharedFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }
    /**
     * The back action of a route of the graph (ResumeTask, each kind one screen's onBack): pops the screen's own
     * entry, and only while that entry is resumed, so a second tap during the transition (or a tap on a screen
     * already leaving) pops nothing more.
     */
    public static void dispatch(nl7 controller, rk7 entry) {
        if (entry.entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) controller.popBackStack();
    }
    /** kotlinx.coroutines' delay, as a frame calls it with its own continuation. */
    public static Object delay(long millis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
    /** The first letters of a name's first two words, upper-cased, for an avatar; "?" for a blank name. */
    public static String initials(String name) {
        StringBuilder out = new StringBuilder();
        for (String word : (name == null ? "" : name.trim()).split("\\s+")) {
            if (!word.isEmpty() && out.length() < 2) out.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
        }
        return out.length() == 0 ? "?" : out.toString();
    }
    /** Kotlin's asStateFlow: the read-only view of a MutableStateFlow (CaptureRecorder's capture state). */
    public static kotlinx.coroutines.flow.StateFlow wrap(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }
    /** kotlinx.coroutines' stateIn: the flow shared in the scope as a StateFlow that starts with initialValue. */
    public static kotlinx.coroutines.flow.StateFlow shareAsState(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }
    /** kotlinx.coroutines' stateIn, as TranslationManager shares its download states. */
    @SuppressWarnings("unchecked")
    public static <T> kotlinx.coroutines.flow.StateFlow<T> share(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }
    /** Kotlin's asStateFlow, as SessionStateHolder calls it. */
    public static kotlinx.coroutines.flow.StateFlow readOnlyState(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }
    /** Kotlin's asSharedFlow: the read-only view of a MutableSharedFlow. */
    public static kotlinx.coroutines.flow.SharedFlow readOnlyShared(kotlinx.coroutines.flow.MutableSharedFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "Delay2.materialize", a0, a1); }
    public static <T> T materializeModifier(Object a0, Object a1) { return ComposeStandIn.call(null, "Delay2.materializeModifier", a0, a1); }
    /** Compose's materializeModifier under another of its names (the mention popup's rows). */
    public static <T> T modifierWithAlignment(Object a0, Object a1) { return materializeModifier(a0, a1); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { UncalledComposables.entry(a0, a1, a2, a4, a5, a7, a8, (Boolean) a9, a10); return null; }
}
