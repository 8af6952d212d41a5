/*
 * Placement callback that takes a PlacementScope and places up to three boxes through
 * PlacementScope.placeRelativeMirrored, then returns Unit. Each box gets its own pair of stored
 * int arguments.
 */
package unnamed;

import kotlin.Unit;

public final class PairedDrawStep implements Callback3 {
    public final BoundsBox base;
    public final int baseOffset;
    public final BoundsBox mask;
    public final int maskCount;

    public final int maskOffset;
    public final BoundsBox overlay;
    public final int overlayCount;
    public final int overlayOffset;

    public PairedDrawStep(BoundsBox base, int baseOffset, BoundsBox overlay, int overlayOffset, int overlayCount, BoundsBox mask, int maskOffset, int maskCount) {
        this.base = base;
        this.baseOffset = baseOffset;
        this.overlay = overlay;
        this.overlayOffset = overlayOffset;
        this.overlayCount = overlayCount;
        this.mask = mask;
        this.maskOffset = maskOffset;
        this.maskCount = maskCount;
    }

    @Override
    public final Object apply(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        // The base is placed on every call, with 0 as its first int argument and baseOffset as its
        // second.
        PlacementScope.placeRelativeMirrored(scope, this.base, 0, this.baseOffset);
        // overlay and mask are optional and skipped when null; the placement order is base, then
        // overlay, then mask.
        if (this.overlay != null) {
            // overlayOffset and overlayCount serve as the two int arguments here, as maskOffset
            // and maskCount do for the mask.
            PlacementScope.placeRelativeMirrored(scope, this.overlay, this.overlayOffset, this.overlayCount);
        }
        if (this.mask != null) {
            PlacementScope.placeRelativeMirrored(scope, this.mask, this.maskOffset, this.maskCount);
        }
        return Unit.INSTANCE;
    }
}
