/*
 * Placement callback that places an optional start item, a required center item and an optional
 * end item through SlotPlacer.placeRelativeMirrored$default, then returns UnitValue.INSTANCE. Each
 * call passes the item followed by a first and a second coordinate.
 */
package unnamed;

public final class ThreeSlotPlacement implements Callback3 {
    public final BoundsBox startItem;
    public final int height;
    public final int width;
    public final BoundsBox centerItem;
    public final int spacing;
    public final BoundsBox endItem;
    public final int totalHeight;

    public ThreeSlotPlacement(BoundsBox startItem, int height, int width, BoundsBox centerItem, int spacing, BoundsBox endItem, int totalHeight) {
        this.startItem = startItem;
        this.height = height;
        this.width = width;
        this.centerItem = centerItem;
        this.spacing = spacing;
        this.endItem = endItem;
        this.totalHeight = totalHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        int spacing;
        final SlotPlacer scope = (SlotPlacer) obj;
        BoundsBox startItem = this.startItem;
        if (startItem != null) {
            // The second coordinate is half of width minus height, rounded. For example, width 56
            // and height 24 give 16.
            SlotPlacer.placeRelativeMirrored$default(scope, startItem, 0, Math.round((this.width - this.height) / 2.0f * 1.0f));
        }
        SlotPlacer.placeRelativeMirrored$default(scope, this.centerItem, spacing = this.spacing, 0);
        BoundsBox endItem = this.endItem;
        if (endItem != null) {
            // The end item's first coordinate follows the center item at spacing plus
            // centerItem.maxY. Its second coordinate uses totalHeight in place of height.
            SlotPlacer.placeRelativeMirrored$default(scope, endItem, spacing + this.centerItem.maxY, Math.round((this.width - this.totalHeight) / 2.0f * 1.0f));
        }
        return UnitValue.INSTANCE;
    }
}
