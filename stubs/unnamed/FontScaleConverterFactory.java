package unnamed;

// Compose stand-in: alias layer (Compose's FontScaleConverterFactory: the non-linear converter for a font scale,
// or null where the linear one serves); see ComposeStandIn.
public final class FontScaleConverterFactory {
    private FontScaleConverterFactory() {
    }

    public static FloatMapper forScale(float fontScale) { return ComposeStandIn.call(null, "FontScaleConverterFactory.forScale", fontScale); }
}
