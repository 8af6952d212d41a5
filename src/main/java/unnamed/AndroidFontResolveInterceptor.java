/*
 * Value object that carries one integer font weight adjustment as a StartupGate. Two instances are
 * equal exactly when their adjustments match, and the hash and text form also depend only on that
 * number.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements StartupGate {
   public final int fontWeightAdjustment;

   public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
      this.fontWeightAdjustment = fontWeightAdjustment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof AndroidFontResolveInterceptor)) {
         return false;
      }

      AndroidFontResolveInterceptor that = (AndroidFontResolveInterceptor)other;
      return this.fontWeightAdjustment == that.fontWeightAdjustment;
   }

   @Override
   public final int hashCode() {
      // This matches equals, which compares only this field.
      return Integer.hashCode(this.fontWeightAdjustment);
   }

   @Override
   public final String toString() {
      return StringFormat.wrap(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
   }
}
