/*
 * Measures the children of a box layout. Regular children are measured against the incoming
 * constraints, with minimums optionally relaxed, and the box takes the largest child size but
 * never less than the minimum constraints. Children flagged matchParentSize are then measured at
 * exactly that final size. Placement goes to SingleChildPlacement or MultiChildLambda, which
 * receive this policy with its alignment. equals and hashCode use only the alignment and
 * propagateMinConstraints, so two policies built from equal values are interchangeable.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasureStrategy {
    public final FlowAdjuster alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(FlowAdjuster alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final LayoutResult measure(MeasureContext measure, List measurables, long constraints) {
        // With no children, the box reports exactly its minimum width and minimum height.
        if (measurables.isEmpty()) {
            return measure.layout(ConstraintUtils.minWidth(constraints), ConstraintUtils.minHeight(constraints), EmptyLineMap.INSTANCE, new TaskDispatcher((byte) 23));
        }
        // Unless the minimum constraints are propagated, the masked bits are cleared for the children.
        long childConstraints = this.propagateMinConstraints ? constraints : constraints & ~0x1fffffffcL;
        // A single child takes a shorter path without the placeable array or the IntHolder boxes.
        if (measurables.size() == 1) {
            Disposable3 measurable = (Disposable3) measurables.get(0);
            Object parentData = measurable.parentData();
            BoxChildInfo childData = parentData instanceof BoxChildInfo ? (BoxChildInfo) parentData : null;
            MeasuredChild placeable;
            int width;
            int height;
            // A child without BoxChildInfo parent data is treated as a regular child.
            if (childData == null || !childData.matchParentSize) {
                placeable = measurable.measure(childConstraints);
                width = Math.max(ConstraintUtils.minWidth(constraints), placeable.width);
                height = Math.max(ConstraintUtils.minHeight(constraints), placeable.height);
            } else {
                // A lone matchParentSize child cannot grow the box. The box stays at the minimum
                // constraints and the child is pinned to that exact size, so a 100x40 minimum
                // gives a 100x40 box and a fixed 100x40 child constraint.
                width = ConstraintUtils.minWidth(constraints);
                height = ConstraintUtils.minHeight(constraints);
                int fixedWidth = ConstraintUtils.minWidth(constraints);
                int fixedHeight = ConstraintUtils.minHeight(constraints);
                // fromRanges needs non-negative sizes, so Checks.fail is called if either minimum
                // is below zero.
                if (!(fixedWidth >= 0 & fixedHeight >= 0)) {
                    Checks.fail("width and height must be >= 0");
                }
                placeable = measurable.measure(ConstraintsFactory.fromRanges(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
            }
            return measure.layout(width, height, EmptyLineMap.INSTANCE, new SingleChildPlacement(placeable, measurable, measure, width, height, this));
        }
        MeasuredChild[] placeables = new MeasuredChild[measurables.size()];
        // The box size starts at the minimum constraints and grows to the widest and tallest
        // regular child. It lives in IntHolder objects that are passed on to MultiChildLambda.
        IntHolder boxWidth = new IntHolder();
        boxWidth.value = ConstraintUtils.minWidth(constraints);
        IntHolder boxHeight = new IntHolder();
        boxHeight.value = ConstraintUtils.minHeight(constraints);
        int size = measurables.size();
        boolean hasMatchParentSizeChildren = false;
        // The first pass measures only regular children. Each matchParentSize child leaves a null
        // slot in placeables that the second pass fills once the box size is known.
        for (int index = 0; index < size; index++) {
            Disposable3 child = (Disposable3) measurables.get(index);
            Object childParentData = child.parentData();
            BoxChildInfo childData = childParentData instanceof BoxChildInfo ? (BoxChildInfo) childParentData : null;
            if (childData == null || !childData.matchParentSize) {
                MeasuredChild placeable = child.measure(childConstraints);
                placeables[index] = placeable;
                boxWidth.value = Math.max(boxWidth.value, placeable.width);
                boxHeight.value = Math.max(boxHeight.value, placeable.height);
            } else {
                hasMatchParentSizeChildren = true;
            }
        }
        if (hasMatchParentSizeChildren) {
            int maxWidth = boxWidth.value;
            // A bounded dimension becomes both the minimum and the maximum, so a 120x80 box gives
            // fixed 120x80 constraints. An unbounded dimension (Integer.MAX_VALUE) gets a minimum
            // of 0, so the child is never forced to infinite size.
            int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : 0;
            int maxHeight = boxHeight.value;
            long matchParentConstraints = ConstraintsFactory.create(minWidth, maxWidth, maxHeight != Integer.MAX_VALUE ? maxHeight : 0, maxHeight);
            int childCount = measurables.size();
            for (int index = 0; index < childCount; index++) {
                Disposable3 child = (Disposable3) measurables.get(index);
                Object childParentData = child.parentData();
                BoxChildInfo childData = childParentData instanceof BoxChildInfo ? (BoxChildInfo) childParentData : null;
                if (childData != null ? childData.matchParentSize : false) {
                    placeables[index] = child.measure(matchParentConstraints);
                }
            }
        }
        return measure.layout(boxWidth.value, boxHeight.value, EmptyLineMap.INSTANCE, new MultiChildLambda(placeables, measurables, measure, boxWidth, boxHeight, this, (byte) 0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxMeasurePolicy)) {
                return false;
            }
            BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
            if (!Equality.areEqual(this.alignment, boxMeasurePolicy.alignment) || this.propagateMinConstraints != boxMeasurePolicy.propagateMinConstraints) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, joined with the usual factor of 31.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
