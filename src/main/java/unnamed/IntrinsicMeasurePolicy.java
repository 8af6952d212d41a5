/*
 * A measure policy that lays out its children stacked, all measured with the same incoming
 * constraints. With no children, it reports the minimum width and height and an empty placement
 * lambda. With one child, it measures that child and sizes the layout from its extents. With
 * several children, it measures each one and sizes the layout from the largest extents. Every
 * variant other than 0 throws when asked to measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IntrinsicMeasurePolicy extends MeasurePolicyBase {
    /**
     * Shared variant-0 instance. Its string only goes to MeasurePolicyBase, and measuring it still
     * performs the layout below.
     */
    public static final IntrinsicMeasurePolicy UNDEFINED = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    /**
     * 0 performs the layout. Any other value makes measure throw IllegalStateException.
     */
    public final byte variant;

    public IntrinsicMeasurePolicy(String str, byte b) {
        super(str);
        this.variant = b;
    }

    @Override // unnamed.MeasurePolicyBase
    public final LayoutResult measure(LayoutFactory layoutFactory, List list, long j) {
        switch (this.variant) {
            case 0:
                int size = list.size();
                Map emptyMap = EmptyMap.INSTANCE;
                // No children: the size comes straight from the minimum constraints, and nothing
                // is placed.
                if (size == 0) {
                    return layoutFactory.createLayoutSimple(Constraints.minWidth(j), Constraints.minHeight(j), emptyMap, new EmptyLambda((byte) 4));
                }
                if (list.size() != 1) {
                    // Several children: the largest maxY sets the width and the largest maxX sets
                    // the height, each constrained by the constraints j. Example: children with
                    // maxY 40 and 70 and maxX 30 and 50 give width constrainWidth(70, j) and
                    // height constrainHeight(50, j).
                    ArrayList arrayList = new ArrayList(list.size());
                    int size2 = list.size();
                    int i = 0;
                    int i2 = 0;
                    for (int i3 = 0; i3 < size2; i3++) {
                        Placeable placeable = ((Measurable) list.get(i3)).measure(j);
                        i = Math.max(placeable.maxY, i);
                        i2 = Math.max(placeable.maxX, i2);
                        arrayList.add(placeable);
                    }
                    return layoutFactory.createLayoutSimple(ConstraintsFactory.constrainWidth(i, j), ConstraintsFactory.constrainHeight(i2, j), emptyMap, new PlacementLambda(arrayList, (byte) 28));
                }
                // Single child: it is measured directly and placed through SinglePlacement, with
                // no list copy.
                Placeable placeable2 = ((Measurable) list.get(0)).measure(j);
                return layoutFactory.createLayoutSimple(ConstraintsFactory.constrainWidth(placeable2.maxY, j), ConstraintsFactory.constrainHeight(placeable2.maxX, j), emptyMap, new SinglePlacement(placeable2, (byte) 6));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
