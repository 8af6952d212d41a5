package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EffectUtils {
    public EffectUtils() { ComposeStandIn.created(this); }
    /** The chat input's style spans (the formatting menu, ProxyCallback kind 11): the text state's spans now. */
    public static java.util.List spansOf(eya state) { return (java.util.List) ComposeStandIn.readState(state.spansState); }
    /** The spans an edit of the text state holds (ActionFunction kind 15, SpanClearer). */
    public static java.util.List contentOf(TextEditBuffer buffer) { return buffer.spans; }
    /** The spans an edit of the text state will keep once committed. */
    public static void setContent(TextEditBuffer buffer, java.util.List spans) { buffer.spans = spans; }
    /** Modifier.testTag (ChatLocationUi's "chat_location_clear", the settings' switches). */
    public static <T> T D0(Object a0, Object a1) { return ComposeStandIn.call(null, "EffectUtils.testTag", a0, a1); }
    public static java.util.ArrayList arrayListOf(Object[] elements) { return kotlin.collections.CollectionsKt.arrayListOf(elements); }
    public static java.util.List arrayToList(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static java.util.List asList(Object[] elements) { return kotlin.collections.ArraysKt.asList(elements); }
    public static java.util.Map countEach(kotlin.collections.Grouping grouping) { return kotlin.collections.GroupingKt.eachCount(grouping); }
    public static <T> T background(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "EffectUtils.background", a0, a1, a2); }
    public static <T> T enterTransition(Object a0) { return ComposeStandIn.call(null, "EffectUtils.fadeIn", a0); }
    public static <T> T exitTransition(Object a0) { return ComposeStandIn.call(null, "EffectUtils.fadeOut", a0); }
    /** kotlinx.coroutines' combine of five flows with the transform (a suspend lambda taking the five latest values). */
    public static kotlinx.coroutines.flow.Flow combineFlows(kotlinx.coroutines.flow.Flow f1, kotlinx.coroutines.flow.Flow f2, kotlinx.coroutines.flow.Flow f3, kotlinx.coroutines.flow.Flow f4, kotlinx.coroutines.flow.Flow f5, kotlin.jvm.functions.Function6 transform) { return kotlinx.coroutines.flow.FlowKt.combine(f1, f2, f3, f4, f5, transform); }
    public static java.util.List g0(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static kotlin.ranges.IntRange indicesOf(java.util.Collection collection) { return kotlin.collections.CollectionsKt.getIndices(collection); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3, a4); }
    public static <T> T launchedEffectThreeKeys(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3, a4); }
    public static <T> T launchedEffectTwoKeys(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3); }
    public static java.util.List listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
    public static java.util.List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static java.util.List listOfArray(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static <T> T r(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "EffectUtils.r", a0, a1, a2); }
    public static <T> T rememberCoroutineScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T rememberScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T singletonList(Object a0) { return (T) kotlin.collections.CollectionsKt.listOf(a0); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
    public static <T> T toList(Object a0, Object a1) { return ComposeStandIn.call(null, "EffectUtils.toList", a0, a1); }
    public static <T> T toSemantics(Object a0) { return ComposeStandIn.call(null, "EffectUtils.requireLayoutNode", a0); }
    public static <T> T withTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T colorAnimationSpec(Object a0) { return ComposeStandIn.call(null, "EffectUtils.spring", a0); }
    public static <T> T disposableEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=DisposableEffect", a0, a1, a2); }
    public static <T> T effect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2); }
    /** rememberTextFieldState: the text state the composition keeps for the chat input (ConversationStore). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberListState(Object a0) {
        Object kept = ComposeStandIn.call(a0, "rememberedValue");
        if (kept == ComposeStandIn.EMPTY) {
            kept = new ConversationStore();
            ComposeStandIn.call(a0, "updateRememberedValue", kept);
        }
        return (T) kept;
    }
    /**
     * Kotlin's lines() of the text field's text (SegmentListUpdater's rows of the draft it sends). Guess: the rows are
     * the text's lines; nothing of this version reads them back.
     */
    public static java.util.List<String> buildRows(eya field) { return kotlin.text.StringsKt.lines(field.currentValue().text); }
    /** Kotlin's buildList: the builder list, then the finished read-only list. */
    public static java.util.List<Object> newListBuilder() { return kotlin.collections.CollectionsKt.createListBuilder(); }
    public static java.util.List<Object> finishList(java.util.List<Object> builder) { return kotlin.collections.CollectionsKt.build(builder); }
    public static Object tagged(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
}
