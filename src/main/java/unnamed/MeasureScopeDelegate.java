/*
 * MeasureScope that hands every density, unit conversion, font scale, layout direction and layout
 * call unchanged to the wrapped SubcomposeScope. Construction also takes the current
 * LazyItemProvider from the factory and creates a new PlaceableCache; both stay in public fields
 * for callers, and no forwarding method uses them.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeDelegate implements MeasureScope {
    public final ItemContentFactory context;

    public final LazyItemProvider density;

    public final PlaceableCache cache;

    public final SubcomposeScope measureScope;

    public MeasureScopeDelegate(ItemContentFactory context, SubcomposeScope measureScope) {
        this.context = context;
        this.measureScope = measureScope;
        // itemProvider is called once, so density keeps the provider from construction time; the
        // cast throws if another type comes back.
        this.density = (LazyItemProvider) this.context.itemProvider.invoke();
        IntMaps.create();
        this.cache = new PlaceableCache();
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.measureScope.toDpFromSp(j);
    }

    @Override
    public final float toSp(long j) {
        return this.measureScope.toSp(j);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Logger2 placementBlock) {
        // Size, alignment map and placement block pass straight through, so the MeasureResult is
        // exactly the wrapped scope's.
        return this.measureScope.layout(width, height, map, placementBlock);
    }

    @Override
    public final long toSpLong(float f) {
        return this.measureScope.toSpLong(f);
    }

    @Override
    public final float toDp(int i) {
        return this.measureScope.toDp(i);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final long roundToPxSize(long j) {
        return this.measureScope.roundToPxSize(j);
    }

    @Override
    public final float toPx(float f) {
        return this.measureScope.toPx(f);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final LayoutDirection3 getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final MeasureResult layoutWithAlignmentLines(int i, int i2, Map map, DispatchFunction3 alignmentLines, Logger2 block) {
        // Same pass-through as layout, with the alignment-line function handed over too.
        return this.measureScope.layoutWithAlignmentLines(i, i2, map, alignmentLines, block);
    }

    @Override
    public final boolean isFontScaleNonLinear() {
        return this.measureScope.isFontScaleNonLinear();
    }

    @Override
    public final float toSpFromFloat(float f) {
        return this.measureScope.toSpFromFloat(f);
    }

    @Override
    public final int roundToSp(long j) {
        return this.measureScope.roundToSp(j);
    }

    @Override
    public final long toDpLong(float f) {
        return this.measureScope.toDpLong(f);
    }

    @Override
    public final long toSizeDp(long j) {
        return this.measureScope.toSizeDp(j);
    }
}
