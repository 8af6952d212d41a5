package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
// It is a FloatMapper (Compose's FontScaleConverter), as BaseNode hands it on: forward is dp to sp (pack), inverse
// sp to dp (unpack), as DensityWithConverter reads them.
public class LinearFontScaleConverter implements FloatMapper {
    public LinearFontScaleConverter(float fontScale) { ComposeStandIn.created(this, fontScale); }
    public float pack(float value) { return ComposeStandIn.f(ComposeStandIn.call(this, "LinearFontScaleConverter.pack", value)); }
    public float unpack(float value) { return ComposeStandIn.f(ComposeStandIn.call(this, "LinearFontScaleConverter.convertSpToDp", value)); }
    public float forward(float value) { return pack(value); }
    public float inverse(float mapped) { return unpack(mapped); }
}
