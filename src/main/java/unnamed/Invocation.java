/*
 * Defers a call to one of several composable functions. Its arguments sit in generic slots, and a
 * kind byte picks the target when it is invoked with a composer and change flags. The general
 * constructor accepts any kind; the two typed ones fix kinds 1 and 3 and put their arguments in
 * the slots those branches read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Invocation implements Function2 {
   public final byte kind;
   public final Object target;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object context;
   public final int flags;

   public Invocation(Object target, Object primary, Object secondary, Object tertiary, Object context, int flags, byte kind) {
      this.kind = kind;
      this.target = target;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.context = context;
      this.flags = flags;
   }

   public Invocation(String primary, String secondary, Clock2 tertiary, Modifier2 context, ContentLambda target, int flags) {
      this.kind = (byte) 1;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.context = context;
      this.target = target;
      this.flags = flags;
   }

   public Invocation(Modifier2 context, HorizontalArrangement target, ScrollHandler primary, WindowBounds secondary, ContentLambda tertiary, int flags) {
      this.kind = (byte) 3;
      this.context = context;
      this.target = target;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Object context = this.context;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Object primary = this.primary;
      Object target = this.target;
      Object unit = Unit.INSTANCE;
      int flags = this.flags;

      // Kinds 0, 1 and 3, and the default branch, set bit 0 on the stored flags before passing
      // them to expandBits. Kind 2 sets bit 0 on expandBits' result instead.
      switch(kind) {
         case 0:
            AppUtilities.iconRow((IconGraphic)target, (String)primary, (String)secondary, (Clock2)tertiary, (Modifier2)context, (Composer)composer, ComposeUtilsKt.expandBits(flags | 1));
            return unit;
         case 1:
            DialogComposable.show((String)primary, (String)secondary, (Clock2)tertiary, (Modifier2)context, (ContentLambda)target, (Composer)composer, ComposeUtilsKt.expandBits(flags | 1));
            return unit;
         case 2:
            ((ContentLambda)target).invoke(primary, secondary, tertiary, context, (Composer)composer, ComposeUtilsKt.expandBits(flags) | 1);
            return unit;
         case 3:
            Log2.render((Modifier2)context, (HorizontalArrangement)target, (ScrollHandler)primary, (WindowBounds)secondary, (ContentLambda)tertiary, (Composer)composer, ComposeUtilsKt.expandBits(flags | 1));
            return unit;
         // Any kind outside 0 to 3, including negative bytes, falls here.
         default:
            ContentSwitcher.show((Condition)target, (Content)primary, secondary, tertiary, (Scope)context, (Composer)composer, ComposeUtilsKt.expandBits(flags | 1));
            return unit;
      }
   }
}
