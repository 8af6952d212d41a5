/*
 * Layout modifier for a vertically scrolling text field. It measures its child with one bound
 * lifted to Integer.MAX_VALUE, then limits its own height to the incoming max height. The actual
 * placement is left to a ScrollPlacement that gets this modifier, the measured child and the
 * limited height. equals compares scrollerPosition by identity and the other three fields by
 * value.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements MeasuringModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextData transformedText;
    public final Clock2 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedTextData transformedText, Clock2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalScrollLayoutModifier) {
                VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier) other;
                // The scroller position must be the same instance, not merely an equal one.
                if (this.scrollerPosition != that.scrollerPosition) {
                    return false;
                }

                if (this.cursorOffset == that.cursorOffset && this.transformedText.equals(that.transformedText)
                        && Equality.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.scrollerPosition.hashCode() * 31;
        result = IntHashing.combine(this.cursorOffset, result, 31);
        result = (this.transformedText.hashCode() + result) * 31;
        return this.textLayoutResultProvider.hashCode() + result;
    }

    @Override
    public final MeasuredLayout measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
        // Integer.MAX_VALUE replaces one bound in the copied constraints, so the child is not held
        // to the incoming limit there.
        BoundsBox placeable = measurable.measure(ConstraintOps.copyConstraints(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Height is the smaller of the child's maxX and the incoming max height; a child with maxX
        // 900 under a max height of 400 gives 400, and ScrollPlacement gets that 400 together with
        // the full-size child.
        int height = Math.min(placeable.maxX, ConstraintOps.maxHeight(constraints));
        // Width is taken from the child's maxY.
        int width = placeable.maxY;
        ScrollPlacement placement = new ScrollPlacement(this, placeable, height);
        return scope.createLayoutSimple(width, height, EmptyMapHolder.INSTANCE, placement);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
