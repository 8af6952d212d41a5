/*
 * Text style helpers: default size and colour constants, a merge that lays given attributes over
 * an existing TextSpanStyle, and interpolation for discrete values and packed text units. Colours
 * use 16L as the unset value, as the checks below show. Packed text units use bits 32 to 39 as a
 * type, with zero meaning unspecified.
 */
package unnamed;

public abstract class TextStyles {
    public static final long externalCollector = TextUnits.sp(14);
    public static final long nameTagCellKt = TextUnits.sp(0);
    public static final long capacityMark = Colors.UNSPECIFIED;
    public static final Measurement ProgressMarker;

    static {
        long defaultColor = Colors.DEFAULT;
        // An unset default colour yields the unspecified style rather than a SpecifiedColorStyle
        // holding 16L.
        ProgressMarker = defaultColor != 16L ? new SpecifiedColorStyle(defaultColor) : UnspecifiedColorStyle.INSTANCE;
    }

    public static final TextSpanStyle merge(TextSpanStyle spanStyle, long color, PaintBrush brush, float alpha, long fontSize,
            WeightSpec fontWeight, SlantSpec fontStyle, SynthesisSpec fontSynthesis, FamilySpec fontFamily,
            String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift,
            GeometricTransformSpec textGeometricTransform, LocaleSpec localeList, long background,
            DecorationSpec textDecoration, ShadowSpec shadow, PlatformSpanSpec platformStyle, DrawStyleSpec drawStyle) {
        // A fontSize whose type bits are zero was not given, so the span's own size is kept.
        long fontSizeType = fontSize & 0xff00000000L;
        // nothing to merge: every given attribute is unset or already equal
        if ((fontSizeType == 0L || TextSize.same(fontSize, spanStyle.fontSize))
                && (brush != null || color == 16L || ULongs.equal(color, spanStyle.colorStyle.getColor()))
                && (fontStyle == null || fontStyle.equals(spanStyle.fontStyle))
                && (fontWeight == null || fontWeight.equals(spanStyle.fontWeight))
                && (fontFamily == null || fontFamily == spanStyle.fontFamily)
                && ((letterSpacing & 0xff00000000L) == 0L || TextSize.same(letterSpacing, spanStyle.letterSpacing))
                && (textDecoration == null || textDecoration.equals(spanStyle.textDecoration))
                && ObjectChecks.areEqual(brush, spanStyle.colorStyle.getBrush())
                && (brush == null || alpha == spanStyle.colorStyle.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(spanStyle.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(spanStyle.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(spanStyle.baselineShift))
                && (textGeometricTransform == null || textGeometricTransform.equals(spanStyle.textGeometricTransform))
                && (localeList == null || localeList.equals(spanStyle.localeList))
                && (background == 16L || ULongs.equal(background, spanStyle.background))
                && (shadow == null || shadow.equals(spanStyle.shadow))
                && (platformStyle == null || platformStyle.equals(spanStyle.platformStyle))
                && (drawStyle == null || drawStyle.equals(spanStyle.drawStyle))) {
            return spanStyle;
        }
        // A brush takes priority over color: when a brush is passed, the color argument is ignored
        // both in the check above and in choosing the new style.
        UnspecifiedColorStyle unspecified = UnspecifiedColorStyle.INSTANCE;
        Measurement style;
        // A SolidBrush becomes a plain colour with alpha applied, and a ShaderBasedBrush keeps its
        // brush together with the given alpha. Any other brush type ends in noWhenBranchMatched
        // with a null result.
        if (brush != null) {
            if (!(brush instanceof SolidBrush)) {
                if (!(brush instanceof ShaderBasedBrush)) {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                style = new ShaderBrushStyle((ShaderBasedBrush) brush, alpha);
            } else {
                long solidColor = AppHelpers2.applyAlpha(alpha, ((SolidBrush) brush).value);
                // If applying alpha yields the unset value, the brush counts as no colour, and the
                // span's current style is kept below.
                if (solidColor != 16L) {
                    style = new SpecifiedColorStyle(solidColor);
                } else {
                    style = unspecified;
                }
            }
        } else if (color != 16L) {
            style = new SpecifiedColorStyle(color);
        } else {
            style = unspecified;
        }
        Measurement currentStyle = spanStyle.colorStyle;
        // When reconciling with the current style, a new shader style over an existing one keeps
        // the new brush and uses the existing alpha when the new alpha is unset. A non-shader
        // style never replaces an existing shader style, and an unspecified style keeps whatever
        // the span had.
        if (style instanceof ShaderBrushStyle) {
            if (currentStyle instanceof ShaderBrushStyle) {
                ShaderBrushStyle brushStyle = (ShaderBrushStyle) style;
                style = new ShaderBrushStyle(brushStyle.brush,
                        AppHelpers2.takeOrElse(brushStyle.alpha, new OwnerCallback(currentStyle, (byte) 22)));
            }
        } else if (currentStyle instanceof ShaderBrushStyle) {
            style = currentStyle;
        } else if (style.equals(unspecified)) {
            style = currentStyle;
        }
        // From here through the shadow, each attribute takes the argument when it is given
        // (non-null, type bits set, or not 16L) and the span's value otherwise.
        FamilySpec mergedFontFamily = fontFamily == null ? spanStyle.fontFamily : fontFamily;
        long mergedFontSize = fontSizeType == 0L ? spanStyle.fontSize : fontSize;
        WeightSpec mergedFontWeight = fontWeight == null ? spanStyle.fontWeight : fontWeight;
        SlantSpec mergedFontStyle = fontStyle == null ? spanStyle.fontStyle : fontStyle;
        SynthesisSpec mergedFontSynthesis = fontSynthesis == null ? spanStyle.fontSynthesis : fontSynthesis;
        String mergedFeatureSettings = fontFeatureSettings == null ? spanStyle.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? spanStyle.letterSpacing : letterSpacing;
        BaselineShiftSpec mergedBaselineShift = baselineShift == null ? spanStyle.baselineShift : baselineShift;
        GeometricTransformSpec mergedTransform = textGeometricTransform == null ? spanStyle.textGeometricTransform : textGeometricTransform;
        LocaleSpec mergedLocaleList = localeList == null ? spanStyle.localeList : localeList;
        long mergedBackground = background != 16L ? background : spanStyle.background;
        DecorationSpec mergedDecoration = textDecoration == null ? spanStyle.textDecoration : textDecoration;
        ShadowSpec mergedShadow = shadow == null ? spanStyle.shadow : shadow;
        PlatformSpanSpec ownPlatformStyle = spanStyle.platformStyle;
        PlatformSpanSpec mergedPlatformStyle = ownPlatformStyle == null ? platformStyle : ownPlatformStyle;
        DrawStyleSpec mergedDrawStyle = drawStyle == null ? spanStyle.drawStyle : drawStyle;
        return new TextSpanStyle(style, mergedFontSize, mergedFontWeight, mergedFontStyle, mergedFontSynthesis,
                mergedFontFamily, mergedFeatureSettings, mergedLetterSpacing, mergedBaselineShift, mergedTransform,
                mergedLocaleList, mergedBackground, mergedDecoration, mergedShadow, mergedPlatformStyle, mergedDrawStyle);
    }

    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        // Picks start for fractions below 0.5 and stop otherwise, so exactly 0.5 already returns
        // stop.
        return fraction < 0.5d ? start : stop;
    }

    public static final long lerpTextUnit(long start, long stop, float fraction) {
        long startType = start & 0xff00000000L;
        // The numbers are interpolated only when both units have their type set, keeping start's
        // type, so 10 and 20 of the same unit at fraction 0.25 give 12.5. If either is
        // unspecified, the value jumps from start to stop at 0.5.
        if (startType != 0L && (0xff00000000L & stop) != 0L) {
            TextUnits.checkCompatible(start, stop);
            return TextUnits.pack(MathUtils.lerp(TextSize.valueOf(start), TextSize.valueOf(stop), fraction), startType);
        }
        return ((TextSize) lerpDiscrete(new TextSize(start), new TextSize(stop), fraction)).packed;
    }
}
