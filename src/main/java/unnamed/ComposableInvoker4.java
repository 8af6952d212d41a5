/*
 * Captures every argument of ComposableFunctions.render so the call can be replayed later as a
 * two-argument function. invoke takes the Composer, checks that the second argument is an Integer,
 * and forwards the stored values. Both captured flag words are passed through expandBits, and the
 * changed word gets its low bit set first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
   public final Clock2 clock;
   public final FieldValue shape;
   public final float elevation;
   public final Modifier2 brush;
   public final ColorToken style;
   public final long primaryColor;
   public final long secondaryColor;
   public final ProgressSnapshot callbacks;
   public final Alignment interactionSource;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposableInvoker4(Clock2 clock, FieldValue shape, float elevation, Modifier2 brush, ColorToken style, long primaryColor, long secondaryColor, ProgressSnapshot callbacks, Alignment interactionSource, int changedFlags, int defaultFlags) {
      this.clock = clock;
      this.shape = shape;
      this.elevation = elevation;
      this.brush = brush;
      this.style = style;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.callbacks = callbacks;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is set on the captured changed flags before expansion, whatever value was captured.
      int changed = ComposeUtilsKt.expandBits(this.changedFlags | 1);
      int defaults = ComposeUtilsKt.expandBits(this.defaultFlags);
      ComposableFunctions.render(this.clock, this.shape, this.elevation, this.brush, this.style, this.primaryColor, this.secondaryColor, this.callbacks, this.interactionSource, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
