/*
 * Lets a text layout input act as a cache key. Two keys are equal when their text, layout-relevant
 * style, placeholders, line and wrap settings, density, direction, font resolver and constraints
 * match. hashCode folds those inputs together, plus a long list of span style fields, into one
 * value.
 */
package unnamed;

public final class StyleKeyWrapper {
   public final LayoutInput styleKey;

   public StyleKeyWrapper(LayoutInput styleKey) {
      super();
      this.styleKey = styleKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StyleKeyWrapper)) {
         return false;
      } else {
         LayoutInput key = this.styleKey;
         LayoutInput otherKey = ((StyleKeyWrapper)other).styleKey;
         // The font family resolver is compared by reference, and the style only through
         // hasSameLayoutAttributes, so styles that differ outside those attributes can still be
         // equal keys.
         if (Intrinsics.areEqual(key.text, otherKey.text) && key.style.hasSameLayoutAttributes(otherKey.style) && Intrinsics.areEqual(key.placeholders, otherKey.placeholders) && key.maxLines == otherKey.maxLines && key.softWrap == otherKey.softWrap && key.overflow == otherKey.overflow && Intrinsics.areEqual(key.density, otherKey.density) && key.layoutDirection == otherKey.layoutDirection && key.fontFamilyResolver == otherKey.fontFamilyResolver && Constraints.equalsValue(key.constraints, otherKey.constraints)) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 31 before adding the next field. A null optional
      // field contributes 0. Objects that compare equal must produce the same value here, so
      // fields hashed below should stay consistent with what equals compares.
      LayoutInput key = this.styleKey;
      int textHash = key.text.hashCode() * 31;
      FieldValue style = key.style;
      SpanAttributes spanStyle = style.spanStyle;
      long fontSize = spanStyle.fontSize;
      UnitType[] unitTypes = UnitTypes.VALUES;
      int fontSizeHash = Long.hashCode(fontSize) * 31;
      FontWeightValue fontWeight = spanStyle.fontWeight;
      int zero = 0;
      // The weight is added as its raw int rather than hashed.
      int weightHash = (fontSizeHash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
      FontStyleValue fontStyle = spanStyle.fontStyle;
      int fontStyleHash = (weightHash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
      FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
      int synthesisHash = (fontStyleHash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
      FontFamilyRef fontFamily = spanStyle.fontFamily;
      int familyHash = (synthesisHash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
      String featureSettings = spanStyle.fontFeatureSettings;
      int featureHash = (familyHash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31;
      // Letter spacing and background are packed longs and are mixed in through hashLong.
      int spacingHash = HashUtils.hashLong(spanStyle.letterSpacing, featureHash, 31);
      BaselineShiftValue baselineShift = spanStyle.baselineShift;
      int shiftHash = (spacingHash + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
      GeometricTransform transform = spanStyle.geometricTransform;
      int transformHash = (shiftHash + (transform != null ? transform.hashCode() : 0)) * 31;
      Locales localeList = spanStyle.localeList;
      int localeHash = (transformHash + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
      long background = spanStyle.background;
      int colorDefault = Colors.DEFAULT;
      int backgroundHash = HashUtils.hashLong(background, localeHash, 31);
      PlatformSpanAttributes platformSpanStyle = spanStyle.platformStyle;
      int platformSpanHash = (backgroundHash + (platformSpanStyle != null ? platformSpanStyle.hashCode() : 0)) * 31;
      // The paragraph style is always non-null here, and its hash is added directly.
      int paragraphHash = (style.paragraphStyle.hashCode() + platformSpanHash) * 31;
      PlatformTextAttributes platformStyle = style.platformStyle;
      // The text hash joins here, after the style hashes. Placeholders, maxLines and softWrap are
      // then folded in, in that order.
      int softWrapHash = BooleanHashing.hashBoolean((HashUtils.hashObject((paragraphHash + (platformStyle != null ? platformStyle.hashCode() : zero) + textHash) * 31, 31, key.placeholders) + key.maxLines) * 31, 31, key.softWrap);
      int overflowHash = Helpers.hashInt(key.overflow, softWrapHash, 31);
      int densityHash = (key.density.hashCode() + overflowHash) * 31;
      int directionHash = (key.layoutDirection.hashCode() + densityHash) * 31;
      int resolverHash = (key.fontFamilyResolver.hashCode() + directionHash) * 31;
      // The packed constraints are added last, without a further multiply.
      return Long.hashCode(key.constraints) + resolverHash;
   }
}
