package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface MeasureScope extends Density2 {
    public default int roundToPx(float a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "MeasureScope.roundToPx", a0)); }
    public default float toSp(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toSp", a0)); }
    public default MeasureResult layout(int a0, int a1, Map a2, Logger2 a3) { return ComposeStandIn.call(this, "MeasureScope.layout", a0, a1, a2, a3); }
    public default float toDp(int a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toDp", a0)); }
    public default float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.getDensity")); }
    public default float toPx(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toPx", a0)); }
    public default float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.getFontScale")); }
    public default boolean isLookingAhead() { return ComposeStandIn.z(ComposeStandIn.call(this, "MeasureScope.isLookingAhead")); }
    public default LayoutResult createLayout(int a0, int a1, Map a2, Logger2 a3, Logger2 a4) { return ComposeStandIn.call(this, "MeasureScope.layout", a0, a1, a2, a3, a4); }
    public default <T> T getLayoutDirection() { return ComposeStandIn.call(this, "MeasureScope.getLayoutDirection"); }
    public default <T> T isRtl() { return ComposeStandIn.call(this, "MeasureScope.isRtl"); }
    public static class Map {
        public Map() { ComposeStandIn.created(this); }
    }
}
