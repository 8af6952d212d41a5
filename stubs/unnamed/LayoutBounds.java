package unnamed;

// Compose stand-in: alias layer (Compose's boundsInWindow-style helper on a text layout's coordinates); see
// ComposeStandIn.
public final class LayoutBounds {
    private LayoutBounds() {
    }

    /** boundsInWindow(coordinates), as ChatComposablesKt's bubble bounds (BoundsRecorder) keep it. */
    public static by8 inWindow(Object coordinates) { return ComposeStandIn.call(null, "LayoutBounds.boundsInWindow", coordinates); }

    public static FloatRect boundsOf(TextLayout layout, boolean clip) { return ComposeStandIn.call(null, "LayoutBounds.localBoundingBoxOf", layout, clip); }
}
