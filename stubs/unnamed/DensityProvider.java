package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface DensityProvider {
    public default void reset() { ComposeStandIn.call(this, "DensityProvider.reset"); }
    public default Density2 getDensityScope() { return ComposeStandIn.call(this, "DensityProvider.getDensity"); }
    public default android.graphics.Rect getWindowBounds(android.app.Activity a0) { return ComposeStandIn.call(this, "DensityProvider.getWindowBounds", a0); }
    public default void cancel() { ComposeStandIn.call(this, "DensityProvider.cancel"); }
    public default float getDensity(android.content.Context a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "DensityProvider.getDensity", a0)); }
    public default void flush() { ComposeStandIn.call(this, "DensityProvider.flush"); }
    public default long getUnspecifiedSize() { return ComposeStandIn.j(ComposeStandIn.call(this, "DensityProvider.getSize")); }
    void bind(SurfaceRef a0);
    public default CacheKey getLayoutDirection() { return ComposeStandIn.call(this, "DensityProvider.getLayoutDirection"); }
    void intercept(int a0, SurfaceRef a1, Engine a2);
    public default <T> T getDensity() { return ComposeStandIn.call(this, "DensityProvider.getDensity"); }
    public static class SurfaceRef {
        public SurfaceRef() { ComposeStandIn.created(this); }
    }
    public static class Engine {
        public Engine() { ComposeStandIn.created(this); }
    }
}
