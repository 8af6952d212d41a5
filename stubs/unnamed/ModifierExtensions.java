package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first commit's class
// of this name, Compose's semantics modifiers, stays out, scripts/left-out.txt); the modifier functions R8 merged
// into it, as the app calls them; see ComposeStandIn.
public class ModifierExtensions {
    public static <T> T semantics(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ModifierExtensions.semantics", a0, a1, a2); }
    public static <T> T wrapWithHandlerFlag(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ModifierExtensions.semantics", a0, a1, a2); }
    public static <T> T wrapWithHandler(Object a0, Object a1) { return ComposeStandIn.call(null, "ModifierExtensions.clearAndSetSemantics", a0, a1); }
    public static <T> T combinedClickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "ModifierExtensions.combinedClickable", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T a(Object a0, Object a1) { return ComposeStandIn.call(null, "ModifierExtensions.a", a0, a1); }
    public ModifierExtensions() { ComposeStandIn.created(this); }
}
