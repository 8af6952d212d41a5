package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Density2 {
    public default float toPx(float a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.toPx", a0)); }
    /** roundToPx: the dp value in whole pixels, rounded as Compose rounds it. */
    public default int toPixels(float a0) { return Math.round(toPx(a0)); }
    public default float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getDensity")); }
    public default float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getFontScale")); }
    public default long toSp(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "Density2.toSp", a0)); }
    /** toDp(px): a pixel count in dp. */
    public default float toDp(int a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.toDp", a0)); }
    public default float getScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getScale")); }
    public default <T> T toPxForUnit(Object a0) { return ComposeStandIn.call(this, "Density2.toPx", a0); }
}
