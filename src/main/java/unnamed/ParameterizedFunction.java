/*
 * Captures the arguments of one FlagFormatter.render call so it can be replayed later with a fresh
 * composer. invoke casts its first argument to the composer and recomputes the two packed flag
 * words. It then forwards every stored value to render in the order the constructor received them
 * and returns the unit value.
 */
package unnamed;

public final class ParameterizedFunction implements BinaryFunction {

   public final BinaryFunction content;
   public final BinaryFunction typography;
   public final BinaryFunction icons;
   public final BinaryFunction indication;
   public final Callback colors;
   public final BinaryFunction shapes;
   public final BinaryFunction textStyle;
   public final RetryPolicy interactionSource;
   public final RangeMeasure fontFamily;
   public final Callback3 layoutDirection;
   public final boolean enabled;
   public final AlignSpec density;
   public final BinaryFunction modifier;
   public final Backoff contentPadding;
   public final int flags;
   public final int changed;


   /**
    * The parameter order here differs from the field declaration order, and render is called in
    * this parameter order. Keep the two aligned when adding or moving arguments.
    */
   public ParameterizedFunction(BinaryFunction content, Callback colors, BinaryFunction typography, BinaryFunction shapes, BinaryFunction textStyle, BinaryFunction icons, BinaryFunction indication, boolean enabled, RetryPolicy interactionSource, Backoff contentPadding, Callback3 layoutDirection, AlignSpec density, BinaryFunction modifier, RangeMeasure fontFamily, int flags, int changed) {
      this.content = content;
      this.colors = colors;
      this.typography = typography;
      this.shapes = shapes;
      this.textStyle = textStyle;
      this.icons = icons;
      this.indication = indication;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.contentPadding = contentPadding;
      this.layoutDirection = layoutDirection;
      this.density = density;
      this.modifier = modifier;
      this.fontFamily = fontFamily;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = (ComposeContext)composerArg;
      // The lowest bit is forced on before expansion, while changed is expanded unchanged; for
      // example, flags 6 reaches expandBits as 7.
      int updatedFlags = ComposeUtilsKt.expandBits(this.flags | 1);
      int updatedChanged = ComposeUtilsKt.expandBits(this.changed);
      FlagFormatter.render(this.content, this.colors, this.typography, this.shapes, this.textStyle, this.icons, this.indication, this.enabled, this.interactionSource, this.contentPadding, this.layoutDirection, this.density, this.modifier, this.fontFamily, composer, updatedFlags, updatedChanged);
      return UnitValue.INSTANCE;
   }
}
