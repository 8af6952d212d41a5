package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface MeasureScope extends Density2 {
    public default int roundToPx(float a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasureScope.roundToPx", a0)); }
    public default float toDpFromSp(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toDp", a0)); }
    public default float toSp(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toSp", a0)); }
    public default MeasureResult layout(int a0, int a1, Map a2, Logger2 a3) { return ComposeStandIn.call(this, "MeasureScope.layout", a0, a1, a2, a3); }
    public default long toSpLong(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toSp", a0)); }
    public default float toDp(int a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toDp", a0)); }
    public default float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.getDensity")); }
    public default long roundToPxSize(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toSize", a0)); }
    public default float toPx(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toPx", a0)); }
    public default float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.getFontScale")); }
    public default MeasureResult layoutWithAlignmentLines(int a0, int a1, Map a2, Logger2 a3, Logger2 a4) { return ComposeStandIn.call(this, "MeasureScope.layout", a0, a1, a2, a3, a4); }
    public default boolean isFontScaleNonLinear() { return ComposeStandIn.z(ComposeStandIn.call(this, "MeasureScope.isNonLinearFontScalingActive")); }
    public default float toSpFromFloat(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toPx", a0)); }
    public default int roundToSp(long a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasureScope.roundToPx", a0)); }
    public default long toDpLong(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toSp", a0)); }
    public default long toSizeDp(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toDpSize", a0)); }
    public default int roundDpToPx(float a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasureScope.roundToPx", a0)); }
    public default float spToDp(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toDp", a0)); }
    public default long dpSizeToSize(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toSize", a0)); }
    public default float spToPx(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toPx", a0)); }
    public default long dpToSp(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toSp", a0)); }
    public default float intToDp(int a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toDp", a0)); }
    public default float dpToPx(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toPx", a0)); }
    public default boolean isLookingAhead() { return ComposeStandIn.z(ComposeStandIn.call(this, "MeasureScope.isLookingAhead")); }
    public default float floatToDp(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toDp", a0)); }
    public default int roundSpToPx(long a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasureScope.roundToPx", a0)); }
    public default long floatToSp(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toSp", a0)); }
    public default long sizeToDpSize(long a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "MeasureScope.toDpSize", a0)); }
    public default LayoutResult createLayout(int a0, int a1, Map a2, Logger2 a3, Logger2 a4) { return ComposeStandIn.call(this, "MeasureScope.layout", a0, a1, a2, a3, a4); }
    public default <T> T getLayoutDirection() { return ComposeStandIn.call(this, "MeasureScope.getLayoutDirection"); }
    public default <T> T isRtl() { return ComposeStandIn.call(this, "MeasureScope.isRtl"); }
    public static class Map {
        public Map() { ComposeStandIn.created(this); }
    }
}
