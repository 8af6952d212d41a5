/*
 * Combines a DensityProvider with a fixed LayoutDirection3 so that one object can act as a
 * MeasureScope. Every unit conversion, plus density, font scale and the lookahead query, is
 * forwarded to the wrapped provider. getLayoutDirection returns the stored direction instead.
 * createLayout checks a measured size and wraps it with its alignment map and placement block in a
 * Frame.
 */
package unnamed;

import java.util.Map;

public final class DelegatingDensity implements MeasureScope, DensityProvider {
    public final DensityProvider density;
    public final LayoutDirection3 layoutDirection;

    public DelegatingDensity(DensityProvider density, LayoutDirection3 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final int roundDpToPx(float f) {
        return this.density.roundDpToPx(f);
    }

    @Override
    public final float spToDp(long j) {
        return this.density.spToDp(j);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.density.dpSizeToSize(j);
    }

    @Override
    public final float spToPx(long j) {
        return this.density.spToPx(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.density.intToDp(i);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.dpToPx(f);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirection3 getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float floatToDp(float f) {
        return this.density.floatToDp(f);
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.density.roundSpToPx(j);
    }

    @Override
    public final long floatToSp(float f) {
        return this.density.floatToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.density.sizeToDpSize(j);
    }

    @Override
    public final LayoutResult createLayout(int i, int i2, Map map, DispatchFunction3 placementBlock, Logger2 logger2) {
        // Negative sizes are clamped to zero before the range check, so (-5, 10) lays out as 0 x
        // 10 and never fails.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask catches any bit above the low 24. For example, 16777215 passes, while 16777216
        // reaches Failures.fail.
        if ((i & (-16777216)) != 0 || (i2 & (-16777216)) != 0) {
            Failures.fail("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Frame receives the clamped sizes, not the values passed in.
        return new Frame(i, i2, map, placementBlock);
    }
}
