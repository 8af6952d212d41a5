/*
 * Wraps a packed color long that must not be 16, compared with PackedValues.same, hashed with
 * Long.hashCode and printed through w42.h; it has no shader.
 */
package unnamed;

public final class SpecifiedColorStyle implements Measurement {

   public final long value;


   public SpecifiedColorStyle(long value) {
      this.value = value;
      // A value of 16 is rejected through Checks.illegalArgument, whose message points to
      // TextForegroundStyle.Unspecified.
      if(!(value != 16L)) {
         Checks.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }

   }

   @Override
   public final long getValue() {
      return this.value;
   }

   @Override
   public final BrushSource getShader() {
      return null;
   }

   @Override
   public final float getLuminance() {
      // Luminance is w42.c of the stored value.
      return w42.c(this.value);
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof SpecifiedColorStyle)) {
         return false;
      } else {
         long other = ((SpecifiedColorStyle)obj).value;
         int unused = w42.h;
         return PackedValues.same(this.value, other);
      }
   }

   @Override
   public final int hashCode() {
      int unused = w42.h;
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return Strings.concat("ColorStyle(value=", w42.h(this.value), ")");
   }
}
