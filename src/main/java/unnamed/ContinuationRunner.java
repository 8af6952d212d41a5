/*
 * Continuation frame for DispatcherHolder.dispatch. On resume it stores the result, sets the top
 * bit of label and calls dispatch again with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationRunner extends ContinuationBase {
   public Object result;
   public int label;
   public final DispatcherHolder holder;

   public ContinuationRunner(DispatcherHolder holder, Continuation completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.holder.dispatch(null, this);
   }
}
