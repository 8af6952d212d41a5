/*
 * Suspension state for SuspendDispatch.dispatch, bound to one owner; resuming stores outcome in
 * result, sets label's sign bit and calls owner.dispatch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation5 extends ContinuationBase {

   public Object result;
   public int label;
   public final SuspendDispatch owner;


   public SuspendCallContinuation5(SuspendDispatch dispatch, Continuation completion) {
      this.owner = dispatch;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.dispatch(null, this);
   }
}
