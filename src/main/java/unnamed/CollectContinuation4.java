/*
 * Holds the suspended state of DispatchingSuspendFunction.collect: on resume it stores the result
 * in value, sets the top bit of flags, then calls collect again with a null first argument and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
   public Object value;
   public int flags;
   public final DispatchingSuspendFunction owner;

   public CollectContinuation4(DispatchingSuspendFunction dispatchingSuspendFunction, Continuation completion) {
      super(completion);
      this.owner = dispatchingSuspendFunction;
   }

   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The set sign bit lets collect recognise this continuation as a resumption and reuse its
      // stored state.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
