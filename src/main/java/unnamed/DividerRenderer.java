/*
 * Draws a divider of the stored height with the stored modifier each time it is invoked, using the
 * render context as its only argument input.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DividerRenderer implements Function2 {

   public final float height;
   public final Modifier2 modifier;


   public DividerRenderer(float height, Modifier2 modifier, int flags) {
      this.height = height;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      RenderContext context = (RenderContext) o;
      // The flags passed to draw come from expandBits(7), not from the second argument of invoke.
      int bits = ComposeUtilsKt.expandBits(7);
      Registry.draw(this.height, this.modifier, context, bits);
      return UnitValue.INSTANCE;
   }
}
