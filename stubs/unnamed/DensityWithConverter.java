package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class DensityWithConverter implements Density2 {
    public DensityWithConverter(float density, float fontScale, FloatMapper converter) { ComposeStandIn.created(this, density, fontScale, converter); }
    public float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "DensityWithConverter.getDensity")); }
    public float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "DensityWithConverter.getFontScale")); }
    public long toSp(float px) { return ComposeStandIn.j(ComposeStandIn.call(this, "DensityWithConverter.toSp", px)); }
}
