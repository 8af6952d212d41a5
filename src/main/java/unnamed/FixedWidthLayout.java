/*
 * Layout modifier node that measures its child against a size computed from a source state and
 * insets. It reports that size as its height and the child's measured width as its width. onAttach
 * must run before measure, because it builds the calculator that measure uses and then requests a
 * new measurement.
 */
package unnamed;

import java.util.Map;

public final class FixedWidthLayout extends ModifierNode implements LayoutModifier2 {
    public SlotState sourceState;
    public Disposable3 owner;
    public InsetsModifier widthCalculator;

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Constraints measurable, long constraints) {
        Disposable3 owner = this.owner;
        InsetsModifier widthCalculator = this.widthCalculator;
        owner.getClass();
        int width$iv$iv = widthCalculator.calculate($this$measure);
        Map emptyMap = EmptyMap.INSTANCE;
        // A computed size of 0 gives an empty 0-by-0 layout without measuring the child.
        if (width$iv$iv == 0) {
            return $this$measure.layout(0, 0, emptyMap, new ValueFormatter((byte) 23));
        }
        Measurable placeable$iv$iv = measurable.measure(Constraints2.copy(constraints, 0, 0, width$iv$iv, width$iv$iv, 3));
        return $this$measure.layout(placeable$iv$iv.width, width$iv$iv, emptyMap, new PlaceableBlockLambda(placeable$iv$iv, (byte) 3));
    }

    @Override
    public final void onAttach() {
        SlotState state = this.sourceState;
        InsetsModifier insets = this.insets;
        this.widthCalculator = new ClampedDifference(state, insets);
        super.onAttach();
        Modifier2.invalidateMeasurement(this);
    }
}
