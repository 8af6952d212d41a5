/*
 * Placement block for a row of up to three children: an optional start child at x 0, the middle
 * child at the given offset with y 0, and an optional end child placed right after the middle one,
 * at middleOffset plus the middle child's width. The start and end children are centered
 * vertically in the row height.
 */
package unnamed;

import kotlin.Unit;

public final class CenteredRowPlacer implements Logger2 {
    public final Measurable end;
    public final int endHeight;
    public final Measurable middle;
    public final int middleOffset;
    public final Measurable start;
    public final int startHeight;
    public final int totalHeight;

    public CenteredRowPlacer(Measurable start, int startHeight, int totalHeight, Measurable middle, int middleOffset, Measurable end, int endHeight) {
        this.start = start;
        this.startHeight = startHeight;
        this.totalHeight = totalHeight;
        this.middle = middle;
        this.middleOffset = middleOffset;
        this.end = end;
        this.endHeight = endHeight;
    }

    @Override // unnamed.Logger2
    public final Object invoke(Object p1) {
        PlaceScope layout = (PlaceScope) p1;
        Measurable measurable = this.start;
        int totalHeight = this.totalHeight;
        // Side elements are centered vertically within the row
        if (measurable != null) {
            // Example: row height 48 and start height 20 give y = round(14.0) = 14. An odd
            // difference is rounded, so 49 minus 20 gives 14.5, which rounds to 15.
            PlaceScope.placeRelative(layout, measurable, 0, Math.round((totalHeight - this.startHeight) / 2.0f * 1.0f));
        }
        Measurable middle = this.middle;
        int middleOffset = this.middleOffset;
        PlaceScope.placeRelative(layout, middle, middleOffset, 0);
        Measurable measurable2 = this.end;
        if (measurable2 != null) {
            PlaceScope.placeRelative(layout, measurable2, middleOffset + middle.width, Math.round((totalHeight - this.endHeight) / 2.0f * 1.0f));
        }
        return Unit.INSTANCE;
    }
}
