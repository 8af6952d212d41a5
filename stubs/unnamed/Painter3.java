package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class Painter3 implements Density2 {
    public long size;
    public Painter3() { ComposeStandIn.created(this); }
    public void setAlpha(float value) { ComposeStandIn.call(this, "Painter3.setAlpha", value); }
    public void setScaleX(float value) { ComposeStandIn.call(this, "Painter3.setScaleX", value); }
    public void setScaleY(float value) { ComposeStandIn.call(this, "Painter3.setScaleY", value); }
    public void setTranslationY(float value) { ComposeStandIn.call(this, "Painter3.setTranslationY", value); }
    public void reset() { ComposeStandIn.call(this, "Painter3.reset"); }
    public float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "Painter3.getDensity")); }
    public float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "Painter3.getFontScale")); }
}
