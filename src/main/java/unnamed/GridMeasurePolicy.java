/*
 * Lays out every child as a fixed cell in one row. Each child is measured at exactly one column's
 * width and a 48 dp height, and the resulting placeables go to a RowPlacement together with that
 * column width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GridMeasurePolicy implements LayoutPolicy {
    public final int columns;

    public GridMeasurePolicy(int columns) {
        this.columns = columns;
    }

    @Override
    public final LayoutResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
        measurables.getClass();
        // Integer division drops the remainder: a max width of 1000 with 3 columns gives 333 px
        // cells and leaves 1 px unused. A columns value of 0 throws ArithmeticException.
        int colWidth = ConstraintsInfo.maxWidth(constraints) / this.columns;
        int rowHeight = $this$Layout.roundToPx(48.0F);
        ArrayList placeables = new ArrayList(CollectionUtils2.sizeOrDefault(measurables, 10));
        Iterator cellConstraints = measurables.iterator();

        while (cellConstraints.hasNext()) {
            Disposable3 measurable = (Disposable3) cellConstraints.next();
            boolean bl0 = colWidth >= 0;
            boolean bl1 = rowHeight >= 0;
            if (!(bl0 & bl1)) ArgumentChecks.fail("width and height must be >= 0");

            placeables.add(measurable.measure(ConstraintsFactory.create(colWidth, colWidth, rowHeight, rowHeight)));
        }

        int width = ConstraintsInfo.maxWidth(constraints);
        RowPlacement placement = new RowPlacement(placeables, colWidth, (byte) 1);
        // The reported size is the full max width by one row height, whatever the number of
        // children.
        return $this$Layout.layout(width, rowHeight, EmptyMap.INSTANCE, placement);
    }
}
