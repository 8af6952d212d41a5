package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Density2 {
    public Density2() { ComposeStandIn.created(this); }
    public float toPx(long a0) { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.toPx", a0)); }
    public float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getDensity")); }
    public float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getFontScale")); }
    public long toSp(float a0) { return ComposeStandIn.j(ComposeStandIn.call(this, "Density2.toSp", a0)); }
    public float getMinSize() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getMinSize")); }
    public float getMaxSize() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getMaxSize")); }
    public static float toDp(Object a0) { return ComposeStandIn.f(ComposeStandIn.call(null, "Density2.toDp", a0)); }
    public <T> T density() { return ComposeStandIn.call(this, "Density2.density"); }
    public float getScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "Density2.getScale")); }
    public <T> T toPxForUnit(Object a0) { return ComposeStandIn.call(this, "Density2.toPxForUnit", a0); }
}
