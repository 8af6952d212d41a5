/*
 * Holds a density, a font scale and a FloatMapper, and converts between packed sp values and
 * pixels through that mapper. toSp packs converter.forward(px) with the type tag 4294967296L. toPx
 * accepts only values carrying that same tag and applies converter.inverse.
 */
package unnamed;

public final class DensityWithConverter implements Density2 {

   public final float density;
   public final float fontScale;
   public final FloatMapper converter;

   public DensityWithConverter(float density, float fontScale, FloatMapper converter) {
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   @Override
   public final float toPx(long sp) {
      // A value of any other unit type logs a warning and yields 0 instead of throwing.
      if (TextUnitKind.sameUnitType(TextUnits.typeOf(sp), 4294967296L)) {
         return this.converter.inverse(TextUnits.rawValue(sp));
      }
      Logger3.warn("Only Sp can convert to Px");
      return 0.0F;
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final boolean equals(Object other) {
      // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
      // Float.hashCode in hashCode agrees with this.
      if (this == other) return true;
      if (other instanceof DensityWithConverter) {
         DensityWithConverter that = (DensityWithConverter) other;
         return Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0 && this.converter.equals(that.converter);
      }
      return false;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final int hashCode() {
      int it = Float.hashCode(this.density);
      int result = AtomicHashUtil.hashFloat(this.fontScale, it * 31, 31);
      return this.converter.hashCode() + result;
   }

   @Override
   public final String toString() {
      return Utils.builderWithFloats("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=").append(this.converter).append(")").toString();
   }

   @Override
   public final long toSp(float px) {
      return TextUnitFactory.pack(this.converter.forward(px), 4294967296L);
   }
}
