/*
 * Computes an animated scale for a pressable element. A pressed flag and a collector bound to the
 * interaction source are created once and reused, and the scale animates toward 0.92 while pressed
 * and toward 1.0 otherwise.
 */
package unnamed;

public abstract class PressScaleAnimations {

   public static final ValueWrapperFactory DEFAULT_SPRING = new ValueWrapperFactory(new ChunkSize((byte)15), (byte)1);

   public static final fk6 pressScale(MessageBuffer interactionSource, fj2 composer) {
      Object remembered = composer.L();
      CompositionLocalKey empty = ComposeDefaults.EMPTY;
      // The flag starts false and is built only when the read value equals EMPTY, so later
      // recompositions keep the same holder.
      if (remembered == empty) {
         remembered = c66.E(Boolean.FALSE);
         composer.h0(remembered);
      }

      ji4 pressed = (ji4)remembered;
      Object collector = composer.L();
      if (collector == empty) {
         collector = new PressStateCollector(interactionSource, pressed, null, (byte)2);
         composer.h0(collector);
      }

      gf4.U((ai2)collector, composer, interactionSource);
      // When the DEFAULT_SPRING local reads true, hf6 replaces the f67.W spec.
      return Defaults.animateFloat(((Boolean)pressed.getValue()).booleanValue() ? 0.92F : 1.0F,
            ((Boolean)composer.j(DEFAULT_SPRING)).booleanValue() ? new hf6() : f67.W(0.9F, 1400.0F, null, 4), "pressScale", composer,
            3072, 20);
   }
}
