/*
 * Measurement policy for a horizontal row, with width as the main axis and height as the cross
 * axis. The arrangement's spacing, rounded to whole pixels by the scope, goes to every intrinsic
 * helper and to RowColumnMeasure.measure. That call comes back into this policy for main-axis
 * arrangement, child constraints and final placement. Equality compares both the arrangement and
 * the vertical alignment.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasuringPolicy, RowColumnPolicy {
    public final SpacedArrangement horizontalArrangement;
    public final ContentScale verticalAlignment;

    public RowMeasurePolicy(SpacedArrangement horizontalArrangement, ContentScale verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int mainAxisSize(Measurable measurable) {
        return measurable.width;
    }

    @Override
    public final int crossAxisSize(Measurable measurable) {
        return measurable.height;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) {
        // All four intrinsic methods have this shape and differ only in which AppUtils helper they
        // call.
        return AppUtils.intrinsicMaxWidth(measurables, availableHeight, scope.roundToPx(this.horizontalArrangement.getSpacing()));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) {
        return AppUtils.intrinsicMinHeight(measurables, availableWidth, scope.roundToPx(this.horizontalArrangement.getSpacing()));
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Unpacks the packed constraints into min and max width and height, allocates one empty
        // placeable slot per child, and measures the whole range from 0 to measurables.size().
        return RowColumnMeasure.measure(this, ConstraintsReader.minWidth(constraints), ConstraintsReader.minHeight(constraints),
                ConstraintsReader.maxWidth(constraints), ConstraintsReader.maxHeight(constraints),
                measureScope.roundToPx(this.horizontalArrangement.getSpacing()), measureScope, measurables,
                new Measurable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int availableHeight) {
        return AppUtils.intrinsicMinWidth(measurables, availableHeight, scope.roundToPx(this.horizontalArrangement.getSpacing()));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int availableWidth) {
        return AppUtils.intrinsicMaxHeight(measurables, availableWidth, scope.roundToPx(this.horizontalArrangement.getSpacing()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof RowMeasurePolicy) {
                if (this.horizontalArrangement.equals(((RowMeasurePolicy) other).horizontalArrangement) && Equality.areEqual(this.verticalAlignment, ((RowMeasurePolicy) other).verticalAlignment)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final void arrangeMainAxis(int totalSize, int[] size, int[] outPosition, MeasureScope measureScope) {
        // The arrangement receives the scope's layout direction and writes each child's start
        // position into outPosition.
        this.horizontalArrangement.arrange(measureScope, totalSize, size, measureScope.getLayoutDirection(), outPosition);
    }

    @Override
    public final long createConstraints(int midSize, int mainSize, int minSize, boolean thrSize) {
        // Both branches get the same four arguments, with 0 in the third place; thrSize chooses
        // ConstraintsFitting.fitPrioritizing over plain ConstraintsFactory.create.
        return !thrSize ? ConstraintsFactory.create(midSize, mainSize, 0, minSize) : ConstraintsFitting.fitPrioritizing(midSize, mainSize, 0, minSize);
    }

    @Override
    public final LayoutResult placeHelper(Measurable[] placeables, MeasureScope measureScope, int beforeCrossAxisAlignmentLine, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex) {
        // Placement is deferred to RowPlacementBlock, which gets the placeables, this policy, the
        // cross-axis size, the alignment-line value and the main-axis positions; the layout
        // reports no alignment lines.
        RowPlacementBlock placementBlock = new RowPlacementBlock(placeables, this, crossAxisLayoutSize, beforeCrossAxisAlignmentLine, mainAxisPositions);
        return measureScope.layout(mainAxisLayoutSize, crossAxisLayoutSize, EmptyMap.INSTANCE, placementBlock);
    }

    @Override
    public final int hashCode() {
        // Hashes the alignment by its bias float and combines it with the arrangement hash using
        // the factor 31.
        return this.horizontalArrangement.hashCode() * 31 + Float.hashCode(this.verticalAlignment.bias);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
