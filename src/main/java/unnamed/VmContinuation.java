/*
 * Resumes StageDispatcher.dispatch after suspension. invokeSuspend stores the result, sets the
 * sign bit of label, and calls dispatch again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class VmContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final StageDispatcher dispatcher;

   public VmContinuation(StageDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.dispatch(null, this);
   }
}
