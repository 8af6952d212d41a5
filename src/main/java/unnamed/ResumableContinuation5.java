/*
 * Carries resume state for a suspended deleteGroup call on the captured repository. On resume it
 * stores the result, sets the top bit of label, and calls deleteGroup again with null and itself
 * as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation5 extends ContinuationBase {

   public Object result;
   public int label;
   public final GroupRepository this$0;


   public ResumableContinuation5(GroupRepository var1, Continuation var2)  {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1)  {
      this.result = var1;
      // The OR sets only the sign bit and keeps the lower bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.deleteGroup(null, this);
   }
}
