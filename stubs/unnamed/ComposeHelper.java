package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeHelper {
    public static Object i = ComposeStandIn.field("ComposeHelper.i", Object.class);
    public ComposeHelper() { ComposeStandIn.created(this); }
    public static <T> T d(Object a0) { return ComposeStandIn.call(null, "ComposeHelper.d", a0); }
    public static <T> T i(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ComposeHelper.i", a0, a1, a2, a3, a4); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { UncalledComposables.choiceRow(a0, a1, (Boolean) a2, a3, a4, (Boolean) a5, a6); return null; }
    public static <T> T s(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ComposeHelper.s", a0, a1, a2, a3); }
    public static <T> T show(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ComposeHelper.show", a0, a1, a2); }
    /** Modifier.toggleable(value, interactionSource?, enabled, role, onValueChange) as the relay switch rows call it. */
    public static <T> T toggleable(Object modifier, boolean value, boolean a2, Object role, Object onValueChange, int defaults) { return ComposeStandIn.call(null, "toggleable", modifier, value, a2, role, onValueChange, defaults); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static <T> T u(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ComposeHelper.u", a0, a1, a2, a3, a4); }
    public static <T> T intrinsicMinHeight(Object a0) { return ComposeStandIn.call(null, "ComposeHelper.height", a0); }
}
