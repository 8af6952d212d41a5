package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class LinearFontScaleConverter {
    public float fontScale;
    public LinearFontScaleConverter(float fontScale) { ComposeStandIn.created(this, fontScale); }
    public float pack(float value) { return ComposeStandIn.f(ComposeStandIn.call(this, "LinearFontScaleConverter.pack", value)); }
    public float unpack(float value) { return ComposeStandIn.f(ComposeStandIn.call(this, "LinearFontScaleConverter.unpack", value)); }
}
