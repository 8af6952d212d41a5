/*
 * Animates a packed color long through ValueAnimations.animateValue, using a ConverterPair of
 * TO_VECTOR and a ColorSpaceLambdas that the composer keeps between calls.
 */
package unnamed;

public abstract class ColorAnimationKt {

   static {
      ChatScreenHelpers.createProgressConfig(0.0F, 0.0F, null, 7);
   }


   public static final jfa animateColor(long color, TransportHandle animationSpec, String label, cg4 composer, int changed, int defaults) {
      // Bit 4 of defaults replaces label with "ColorAnimation".
      String stringData = (defaults & 4) != 0 ? "ColorAnimation" : label;
      // The pair is rebuilt only when the composer reports that w42.e(color) changed or nothing
      // was cached yet, and is then handed to composer.k0.
      boolean changed1 = composer.f(w42.e(color));
      Object cached = composer.O();
      if(changed1 || cached == ComposerEmpty.EMPTY) {
         ColorSpaceRef colorSpace = w42.e(color);
         ColorLambdas toVector = ColorLambdas.TO_VECTOR;
         ColorSpaceLambdas fromVector = new ColorSpaceLambdas(colorSpace, (byte)3);
         ConverterPair created = new ConverterPair(toVector, fromVector);
         composer.k0(created);
         cached = created;
      }

      ConverterPair converter = (ConverterPair)cached;
      return ValueAnimations.animateValue(new w42(color), converter, animationSpec, null, stringData, composer, changed << 6 & 0xe000, 8);
   }
}
