package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ie5 {
    public ie5() { ComposeStandIn.created(this); }
    /** foundation's collectIsFocusedAsState(interactionSource): the stand-in has no focus, so a state that reads false. */
    public static FloatState O(Object interactionSource, Object composer, Object changed) { return (FloatState) ComposeStandIn.newState(Boolean.FALSE); }
    public static void E(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.call(null, "CompositionLocalProvider", a0, a1, a2, a3); }
    public static void F(Object a0, Object a1, Object a2, Object a3) { ComposeStandIn.call(null, "CompositionLocalProvider", a0, a1, a2, a3); }
}
