package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SemanticsHelper {
    public SemanticsHelper() { ComposeStandIn.created(this); }
    /** onClick(label, action): the node's click action for accessibility, under a label. */
    public static <T> T onClick(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "SemanticsHelper.onClick", a0, a1, a2); }
    public static <T> T heading(Object a0) { return ComposeStandIn.call(null, "SemanticsHelper.heading", a0); }
    public static <T> T setDescription(Object a0, Object a1) { return ComposeStandIn.call(null, "SemanticsHelper.setContentDescription", a0, a1); }
    public static <T> T setMode(Object a0, Object a1) { return ComposeStandIn.call(null, "SemanticsHelper.setRole", a0, a1); }
    public static <T> T setRole(Object a0, Object a1) { return ComposeStandIn.call(null, "SemanticsHelper.setRole", a0, a1); }
    public static <T> T setTag(Object a0, Object a1) { return ComposeStandIn.call(null, "SemanticsHelper.setTag", a0, a1); }
    public static <T> T setTextValue(Object a0, Object a1) { return ComposeStandIn.call(null, "SemanticsHelper.setText", a0, a1); }
}
