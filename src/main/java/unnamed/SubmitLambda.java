/*
 * Holds six values captured at construction and, each time it is invoked with a Composer, calls
 * Registry.render with them in the same order plus a flags value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitLambda extends Transform implements Function2 {
   public final boolean $enabled1;
   public final Modifier2 $options2;
   public final ContentSource $options3;
   public final ContentHandler $options4;
   public final String $options5;
   public final Alignment $options1;

   public SubmitLambda(boolean enabled, Modifier2 modifier, ContentSource source, ContentHandler handler, String text, Alignment alignment, int $changed) {
      super(2);
      this.$enabled1 = enabled;
      this.$options2 = modifier;
      this.$options3 = source;
      this.$options4 = handler;
      this.$options5 = text;
      this.$options1 = alignment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The flags come from expanding a fixed constant and do not depend on the changed value
      // passed to invoke.
      int changed = ComposeUtilsKt.expandBits(1572871);
      Registry.render(this.$enabled1, this.$options2, this.$options3, this.$options4, this.$options5, this.$options1, composer, changed);
      return Unit.INSTANCE;
   }
}
