package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class Painter3 implements Density2 {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long transformOrigin;
    public long size;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public boolean clip;
    public ColorSpaceType colorSpace;
    public Density2 delegate;
    public int changedFlags;
    public CacheKey layoutDirection;
    public int blendMode;
    public NodeUtils2 outline;
    public Painter3() { ComposeStandIn.created(this); }
    public void setAlpha(float value) { ComposeStandIn.call(this, "Painter3.setAlpha", value); }
    public void setTransformOrigin(long value) { ComposeStandIn.call(this, "Painter3.setTransformOrigin", value); }
    public void setClip(boolean value) { ComposeStandIn.call(this, "Painter3.setClip", value); }
    public void setScaleX(float value) { ComposeStandIn.call(this, "Painter3.setScaleX", value); }
    public void setScaleY(float value) { ComposeStandIn.call(this, "Painter3.setScaleY", value); }
    public void setTranslationY(float value) { ComposeStandIn.call(this, "Painter3.setTranslationY", value); }
    public void setShadowElevation(float value) { ComposeStandIn.call(this, "Painter3.setShadowElevation", value); }
    public void setSize(long value) { ComposeStandIn.call(this, "Painter3.setSize", value); }
    public void setAmbientShadowColor(long value) { ComposeStandIn.call(this, "Painter3.setAmbientShadowColor", value); }
    public void setSpotShadowColor(ColorToken value) { ComposeStandIn.call(this, "Painter3.setSpotShadowColor", value); }
    public void reset() { ComposeStandIn.call(this, "Painter3.reset"); }
    public float getDensity() { return ComposeStandIn.f(ComposeStandIn.call(this, "Painter3.getDensity")); }
    public float getFontScale() { return ComposeStandIn.f(ComposeStandIn.call(this, "Painter3.getFontScale")); }
}
