/*
 * Fixed ripple alpha set with no fields (dragged 0.16, focused 0.1, hovered 0.08, pressed 0.1), so
 * all instances are equal.
 */
package unnamed;

public final class RippleAlphaConfig {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlphaConfig)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the four constants in the order toString lists them, so every instance
        // yields the same hash.
        int h = HashCodes.combine(0.08F, HashCodes.combine(0.1F, Float.hashCode(0.16F) * 31, 31), 31);
        return Float.hashCode(0.1F) + h;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
