package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EffectUtils {
    public static Object OFFSET_CONVERTER = ComposeStandIn.field("EffectUtils.OFFSET_CONVERTER", Object.class);
    public static Object UNSPECIFIED = ComposeStandIn.field("EffectUtils.UNSPECIFIED", Object.class);
    public EffectUtils() { ComposeStandIn.created(this); }
    public static <T> T D0(Object a0, Object a1) { return ComposeStandIn.call(null, "EffectUtils.D0", a0, a1); }
    public static <T> T arrayListOf(Object a0) { return ComposeStandIn.call(null, "EffectUtils.arrayListOf", a0); }
    public static <T> T arrayToList(Object a0) { return ComposeStandIn.call(null, "EffectUtils.arrayToList", a0); }
    public static <T> T asList(Object a0) { return ComposeStandIn.call(null, "EffectUtils.asList", a0); }
    public static <T> T background(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "EffectUtils.background", a0, a1, a2); }
    public static <T> T build(Object a0) { return ComposeStandIn.call(null, "EffectUtils.build", a0); }
    public static <T> T copyOf(Object a0) { return ComposeStandIn.call(null, "EffectUtils.copyOf", a0); }
    public static <T> T countOverflow() { return ComposeStandIn.call(null, "EffectUtils.countOverflow"); }
    public static <T> T currentHandle(Object a0) { return ComposeStandIn.call(null, "EffectUtils.currentHandle", a0); }
    public static <T> T currentScope(Object a0) { return ComposeStandIn.call(null, "EffectUtils.currentScope", a0); }
    public static <T> T enterElement(Object a0) { return ComposeStandIn.call(null, "EffectUtils.enterElement", a0); }
    public static <T> T enterTransition(Object a0) { return ComposeStandIn.call(null, "EffectUtils.enterTransition", a0); }
    public static <T> T exitElement(Object a0) { return ComposeStandIn.call(null, "EffectUtils.exitElement", a0); }
    public static <T> T exitTransition(Object a0) { return ComposeStandIn.call(null, "EffectUtils.exitTransition", a0); }
    public static <T> T findIndex(Object a0, Object a1) { return ComposeStandIn.call(null, "EffectUtils.findIndex", a0, a1); }
    public static <T> T g0(Object a0) { return ComposeStandIn.call(null, "EffectUtils.g0", a0); }
    public static <T> T hexAddress(Object a0) { return ComposeStandIn.call(null, "EffectUtils.hexAddress", a0); }
    public static <T> T launch(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "EffectUtils.launch", a0, a1, a2, a3); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2); }
    public static <T> T launchedEffectThreeKeys(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3, a4); }
    public static <T> T launchedEffectTwoKeys(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "=LaunchedEffect", a0, a1, a2, a3); }
    public static <T> T layoutNodeOf(Object a0) { return ComposeStandIn.call(null, "EffectUtils.layoutNodeOf", a0); }
    public static <T> T listOf(Object a0) { return ComposeStandIn.call(null, "EffectUtils.listOf", a0); }
    public static <T> T listOfArray(Object a0) { return ComposeStandIn.call(null, "EffectUtils.listOfArray", a0); }
    public static <T> T modifierFor(Object a0, Object a1) { return ComposeStandIn.call(null, "EffectUtils.modifierFor", a0, a1); }
    public static <T> T newList() { return ComposeStandIn.call(null, "EffectUtils.newList"); }
    public static <T> T nodeOf(Object a0) { return ComposeStandIn.call(null, "EffectUtils.nodeOf", a0); }
    public static <T> T pop(Object a0) { return ComposeStandIn.call(null, "EffectUtils.pop", a0); }
    public static <T> T r(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "EffectUtils.r", a0, a1, a2); }
    public static <T> T rememberCoroutineScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T rememberScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T rememberScrollPosition(Object a0) { return ComposeStandIn.call(null, "EffectUtils.rememberScrollPosition", a0); }
    public static <T> T requireCoordinator(Object a0, Object a1) { return ComposeStandIn.call(null, "EffectUtils.requireCoordinator", a0, a1); }
    public static <T> T requireLayoutNode(Object a0) { return ComposeStandIn.call(null, "EffectUtils.requireLayoutNode", a0); }
    public static <T> T requireOwner(Object a0) { return ComposeStandIn.call(null, "EffectUtils.requireOwner", a0); }
    public static <T> T singletonList(Object a0) { return ComposeStandIn.call(null, "EffectUtils.singletonList", a0); }
    public static <T> T singletonOf(Object a0) { return ComposeStandIn.call(null, "EffectUtils.singletonOf", a0); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T throwCountOverflow() { return ComposeStandIn.call(null, "EffectUtils.throwCountOverflow"); }
    public static <T> T throwIndexOverflow() { return ComposeStandIn.call(null, "EffectUtils.throwIndexOverflow"); }
    public static <T> T toList(Object a0) { return ComposeStandIn.call(null, "EffectUtils.toList", a0); }
    public static <T> T toList(Object a0, Object a1) { return ComposeStandIn.call(null, "EffectUtils.toList", a0, a1); }
    public static <T> T toPayload(Object a0) { return ComposeStandIn.call(null, "EffectUtils.toPayload", a0); }
    public static <T> T toSemantics(Object a0) { return ComposeStandIn.call(null, "EffectUtils.toSemantics", a0); }
    public static <T> T withTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T withTestTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public <T> T bounds() { return ComposeStandIn.call(this, "EffectUtils.bounds"); }
}
