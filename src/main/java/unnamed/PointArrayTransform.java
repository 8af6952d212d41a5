/*
 * Places a measured array of boxes inside a packed start/end range. Mode 0 uses the row slots and
 * the row range, and any other mode uses the column slots and the column range. For each non-null
 * box, its (maxY, maxX) pair and the range are packed into longs. These are passed to the host's
 * `mapper.convert` with `CacheKey.Ltr`, and the box is placed at the unpacked result. It returns
 * Unit, as a callback invoked with the placement scope.
 */
package unnamed;

import kotlin.Unit;

public final class PointArrayTransform extends Transform implements Callback3 {

    public final byte mode;

    public final IntrinsicSizeMeasurePolicy tables;

    @Override
    public final Object invoke(Object p0) {
        PlacementScope placementScope;

        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        IntrinsicSizeMeasurePolicy flowMeasurePolicy = this.tables;

        switch (b) {
            case 0:
                placementScope = (PlacementScope) p0;

                BoundsBox[] boundsBoxArr = flowMeasurePolicy.rowSlots;
                // Throws NullPointerException if the row slots were never set.
                boundsBoxArr.getClass();
                // Available space packed as (start << 32) | end
                long rowSpace = ((long) flowMeasurePolicy.rowStart << 32) | (flowMeasurePolicy.rowEnd & 4294967295L);
                for (BoundsBox boundsBox : boundsBoxArr) {
                    if (boundsBox != null) {
                        // The box's maxY goes in the high half and maxX in the low half of the
                        // packed point.
                        long convert = flowMeasurePolicy.host.mapper.convert(((long) boundsBox.maxY << 32) | (boundsBox.maxX & 4294967295L), rowSpace, CacheKey.Ltr);
                        // The high half of the result becomes the x argument and the low half the
                        // y argument.
                        PlacementScope.placeAtXY(placementScope, boundsBox, (int) (convert >> 32), (int) (convert & 4294967295L));
                    }

                }
                break;
            default:
                placementScope = (PlacementScope) p0;

                BoundsBox[] boundsBoxArr2 = flowMeasurePolicy.colSlots;
                boundsBoxArr2.getClass();
                // Same packing as the row case, built from the column bounds.
                long colSpace = ((long) flowMeasurePolicy.colStart << 32) | (flowMeasurePolicy.colEnd & 4294967295L);
                for (BoundsBox boundsBox2 : boundsBoxArr2) {
                    if (boundsBox2 != null) {
                        PositionAligner positionAligner = flowMeasurePolicy.host.mapper;
                        int i = boundsBox2.maxY;
                        long maxX = boundsBox2.maxX;
                        long convert2 = positionAligner.convert(((long) i << 32) | (4294967295L & maxX), colSpace, CacheKey.Ltr);
                        PlacementScope.placeAtXY(placementScope, boundsBox2, (int) (convert2 >> 32), (int) (convert2 & 4294967295L));
                    }

                }
                break;
        }

        return unit;
    }

    /**
     * Extends `Transform` with 1 and stores the measure policy whose slots and ranges `invoke`
     * reads.
     */
    public PointArrayTransform(IntrinsicSizeMeasurePolicy rowCursor, byte mode) {
        super(1);
        this.mode = mode;

        this.tables = rowCursor;
    }
}
