/*
 * Places measured BoundsBox children by drawing each at a packed position plus its centerOffset,
 * with an optional z-index and layer block. Positions pack x into the high 32 bits and y into the
 * low 32. Every placement method calls applyFlag first, so a FlaggedPlaceable gets the scope's
 * current flag. The mirrored variants flip x when the layout direction is not Ltr and the width is
 * nonzero.
 */
package unnamed;

/**
 * Scope in which measured children are placed.
 */
public abstract class PlacementScope implements Density2 {
    public boolean flag;

    public static void placeAtXY(PlacementScope placementScope, BoundsBox boundsBox, int i, int i2) {
        placementScope.placeAtWithZIndex(boundsBox, i, i2, 0.0f);
    }

    public static void placeAtOffset(PlacementScope placementScope, BoundsBox boundsBox, long offset) {
        placementScope.applyFlag(boundsBox);
        boundsBox.draw(IntPairValue.add(offset, boundsBox.centerOffset), 0.0f, null);
    }

    public final void placeAtWithZIndex(BoundsBox boundsBox, int i, int i2, float f) {
        applyFlag(boundsBox);
        // y is masked to 32 bits so that a negative value does not sign-extend into x; for
        // example, x=3 and y=-1 pack to 0x00000003FFFFFFFF.
        boundsBox.draw(IntPairValue.add(i2 & 4294967295L | (long) i << 32, boundsBox.centerOffset), f, null);
    }

    /**
     * Returns f unchanged here; overriding classes can change this.
     */
    public float adjust(FloatPairOperator floatPairOperator, float f) {
        return f;
    }

    public abstract CacheKey getLayoutDirection();

    public abstract int getWidth();

    public final void applyFlag(BoundsBox boundsBox) {
        if (boundsBox instanceof FlaggedPlaceable) {
            ((FlaggedPlaceable) boundsBox).setFlag(this.flag);
        }
    }

    public static void placeRelativeMirrored(PlacementScope placementScope, BoundsBox boundsBox, int i, int i2) {
        long j = (((long) i) << 32) | (i2 & 4294967295L);
        // In Ltr, or with zero width, there is nothing to mirror against, so x is kept as given.
        if (placementScope.getLayoutDirection() == CacheKey.Ltr || placementScope.getWidth() == 0) {
            placementScope.applyFlag(boundsBox);
            boundsBox.draw(IntPairValue.add(j, boundsBox.centerOffset), 0.0f, null);
            return;
        }
        // Mirrored x is the width minus boundsBox.maxY minus x; for example, width 100, maxY 20
        // and x 10 give 70. y keeps its low 32 bits.
        int width = (placementScope.getWidth() - boundsBox.maxY) - ((int) (j >> 32));
        long j2 = 4294967295L & j;
        placementScope.applyFlag(boundsBox);
        boundsBox.draw(IntPairValue.add((((long) width) << 32) | (j2 & 4294967295L), boundsBox.centerOffset), 0.0f, null);
    }

    public static void placeRelativeMirroredWithLayer(PlacementScope placementScope, BoundsBox boundsBox, int i, int i2) {
        // Same as placeRelativeMirrored, but both branches draw with the default layer block.
        StartupAction startupAction = PlacementDefaults.defaultLayerBlock;
        long j = (((long) i) << 32) | (i2 & 4294967295L);
        if (placementScope.getLayoutDirection() == CacheKey.Ltr || placementScope.getWidth() == 0) {
            placementScope.applyFlag(boundsBox);
            boundsBox.draw(IntPairValue.add(j, boundsBox.centerOffset), 0.0f, startupAction);
            return;
        }
        int width = (placementScope.getWidth() - boundsBox.maxY) - ((int) (j >> 32));
        long j2 = 4294967295L & j;
        placementScope.applyFlag(boundsBox);
        boundsBox.draw(IntPairValue.add((((long) width) << 32) | (j2 & 4294967295L), boundsBox.centerOffset), 0.0f, startupAction);
    }

    public static void placeWithLayer(PlacementScope placementScope, BoundsBox boundsBox, Callback3 function1) {
        placementScope.applyFlag(boundsBox);
        // Offset 0 places the child at its centerOffset alone, drawn with the caller's layer
        // block.
        boundsBox.draw(IntPairValue.add(0L, boundsBox.centerOffset), 0.0f, function1);
    }
}
