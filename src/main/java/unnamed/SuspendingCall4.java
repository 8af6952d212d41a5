/*
 * Continuation frame for BuildersKt.handleEvents. Resuming stores the result, sets the top bit of
 * label and calls handleEvents again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCall4 extends ContinuationBase {
   public Object state;
   public Object result;
   public int label;

   public SuspendingCall4(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BuildersKt.handleEvents(null, null, null, this);
   }
}
