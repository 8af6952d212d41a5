/*
 * Callback that places one block inside a container. The block sits at the top, and at the start
 * edge for the layout direction.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceAlignedBlock extends LambdaBase implements Callback3 {
    public final long contentSize;
    public final int containerWidth;
    public final int containerHeight;
    public final LayoutFactory density;
    public final BoundsBox placeable;

    public PlaceAlignedBlock(AlignLayout layout, long contentSize, int containerWidth, int containerHeight, LayoutFactory density, BoundsBox placeable) {
        super(1);
        this.contentSize = contentSize;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.density = density;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        // Packs the width into the high 32 bits and the height into the low 32 bits, the same
        // layout contentSize uses.
        long containerSize = (long) containerWidth << 32 | containerHeight & 0xffffffffL;
        CacheKey layoutDirection = density.getLayoutDirection();
        long size = contentSize;
        // Half of the free space on each axis. A 100-wide container with 40-wide content gives 30.
        float halfWidth = ((int) (containerSize >> 32) - (int) (size >> 32)) / 2.0f;
        float halfHeight = ((int) (containerSize & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0f;
        // Left-to-right gives a bias of -1, and any other direction gives 1.
        float horizontalBias = layoutDirection == CacheKey.Ltr ? -1.0f : -1.0f * -1.0f;
        // The vertical factor is 0, so y is always 0.
        float y = (1.0f + -1.0f) * halfHeight;
        // Bias -1 gives x = 0. Bias 1 gives 2 × halfWidth: with the 100/40 example, x = 60, which
        // puts the block against the right edge.
        int x = Math.round((horizontalBias + 1.0f) * halfWidth);
        // Packs x into the high half and y into the low half for placeAtOffset.
        long offset = Math.round(y) & 0xffffffffL | (long) x << 32;
        PlacementScope.placeAtOffset(placementScope, placeable, offset);
        return Unit.INSTANCE;
    }
}
