/*
 * Placement callback that positions an array of measured children inside a PlacementScope. For
 * each index it pairs the child with the constraint list entry at the same index. It passes both
 * to AlignmentFactory.placeChild along with the current layout direction, the start and end cursor
 * values and the style's alignment.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ChildLayoutRunner implements Callback3 {
    public final BoundsBox[] children;
    public final Cursor2 end;
    public final LayoutFactory density;
    public final LayoutStyle style;
    public final List constraints;
    public final Cursor2 start;

    public ChildLayoutRunner(BoundsBox[] children, List list, LayoutFactory layoutFactory, Cursor2 start, Cursor2 end, LayoutStyle style) {
        this.children = children;
        this.constraints = list;
        this.density = layoutFactory;
        this.start = start;
        this.end = end;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        int i = 0;
        for (BoundsBox child : this.children) {
            // Throws NullPointerException for a null child before anything is placed for it.
            child.getClass();
            // The list must hold at least as many entries as there are children, or get throws
            // IndexOutOfBoundsException.
            Object constraint = constraints.get(i);
            byte direction = this.density.getLayoutDirection();
            Cursor2 startCursor = start;
            Cursor2 endCursor = end;
            byte alignment = this.style.alignment;

            AlignmentFactory.placeChild(scope, child, (Measurable) constraint, direction, startCursor.value, endCursor.value, alignment);
            i++;
        }
        return Unit.INSTANCE;
    }
}
