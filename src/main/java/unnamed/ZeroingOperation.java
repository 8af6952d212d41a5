/*
 * Callback that places its stored box at offset (0, 0) in the given placement scope and returns
 * Unit. The mode byte is stored, but every mode value follows the same path, so the mode never
 * changes the placement.
 */
package unnamed;

import kotlin.Unit;

public final class ZeroingOperation extends Transform implements Callback3 {

    public final byte mode;

    public final BoundsBox point;

    @Override
    public final Object invoke(Object p0) {
        PlacementScope placementScope;

        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        BoundsBox boundsBox = this.point;

        switch (b) {
            case 0:
                placementScope = (PlacementScope) p0;
                // Zero offsets place the box at the scope's origin, with no shift.
                PlacementScope.placeAtXY(placementScope, boundsBox, 0, 0);
                break;
            case 1:
                placementScope = (PlacementScope) p0;
                PlacementScope.placeAtXY(placementScope, boundsBox, 0, 0);
                break;
            default:
                placementScope = (PlacementScope) p0;
                PlacementScope.placeAtXY(placementScope, boundsBox, 0, 0);
                break;
        }

        return unit;
    }

    /**
     * Extends `Transform` with 1, matching the single scope argument `invoke` receives.
     */
    public ZeroingOperation(BoundsBox layout, byte mode) {
        super(1);
        this.mode = mode;
        this.point = layout;
    }
}
