/*
 * Places a stored list of BoundsBox items into the PlacementContext passed to create, one at a
 * time in list order and each at offset 0,0. The variant byte picks the placement call: 0 and 1
 * both use placeRelativeMirrored, and any other value uses placeAtXY. Every path returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ActionListRunner implements Callback3 {
    /**
     * Fixed at construction. Only 0 and 1 map to the mirrored placement, and any other byte falls
     * through to default.
     */
    public final byte variant;
    public final ArrayList actions;

    public ActionListRunner(ArrayList arrayList, byte b) {
        this.variant = b;
        this.actions = arrayList;
    }

    @Override
    public final Object create(Object obj) {
        byte b = this.variant;
        Unit unit = UnitValue.INSTANCE;
        ArrayList list = this.actions;
        // The argument must be a PlacementContext, or the cast throws ClassCastException before
        // anything is placed.
        PlacementContext scope = (PlacementContext) obj;
        switch (b) {
            case 1: {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each element must be a BoundsBox. An empty list places nothing and still
                    // returns the unit value.
                    BoundsBox boundsBox = (BoundsBox) list.get(i);
                    PlacementContext.placeRelativeMirrored(scope, boundsBox, 0, 0);
                }
                return unit;
            }
            case 0: {
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    BoundsBox boundsBox2 = (BoundsBox) list.get(i2);
                    PlacementContext.placeRelativeMirrored(scope, boundsBox2, 0, 0);
                }
                return unit;
            }
            default: {
                int size3 = list.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    BoundsBox boundsBox3 = (BoundsBox) list.get(i3);
                    PlacementContext.placeAtXY(scope, boundsBox3, 0, 0);
                }
                return unit;
            }
        }
    }
}
