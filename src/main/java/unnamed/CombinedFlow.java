/*
 * Captures the arguments for one Helpers.fieldLayout call and replays them each time it is invoked
 * with a composer. The layout can then run again later without the caller's original scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CombinedFlow implements Function2 {
   public final Alignment alignment;
   public final Function2 firstContent;
   public final Function2 secondContent;
   public final FieldValue fieldValue;
   public final long firstValue;
   public final long secondValue;

   public CombinedFlow(Alignment alignment, Function2 firstContent, Function2 secondContent, FieldValue fieldValue, long firstValue, long secondValue, int flags) {
      this.alignment = alignment;
      this.firstContent = firstContent;
      this.secondContent = secondContent;
      this.fieldValue = fieldValue;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // Re-runs the layout with the captured arguments and fresh change flags.
      int updatedFlags = ChangedFlags.update(1);
      Helpers.fieldLayout(this.alignment, this.firstContent, this.secondContent, this.fieldValue, this.firstValue, this.secondValue, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
