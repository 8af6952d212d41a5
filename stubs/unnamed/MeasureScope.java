package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface MeasureScope extends Density2 {
    public default float toDp(int a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toDp", a0)); }
    public default float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.getDensity")); }
    public default float toPx(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.toPx", a0)); }
    public default float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "MeasureScope.getFontScale")); }
    public default <T> T getLayoutDirection() { return ComposeStandIn.call(this, "MeasureScope.getLayoutDirection"); }
    public static class Map {
        public Map() { ComposeStandIn.created(this); }
    }
}
