/*
 * Converts values by one scale factor: pack divides by it and unpack multiplies by it, so the two
 * undo each other for a nonzero finite factor. For example, with scale 1.5, 24 packs to 16 and 16
 * unpacks back to 24.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScale {

   public final float fontScale;


   public LinearFontScaleConverter(float fontScale) {
      this.fontScale = fontScale;
   }

   @Override
   public final float pack(float value) {
      return value / this.fontScale;
   }

   @Override
   public final float unpack(float value) {
      return value * this.fontScale;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LinearFontScaleConverter)) {
         return false;
      } else {
         LinearFontScaleConverter converter = (LinearFontScaleConverter)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
         // Float.hashCode.
         return Float.compare(this.fontScale, converter.fontScale) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.fontScale);
   }

   @Override
   public final String toString() {
      return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
   }
}
