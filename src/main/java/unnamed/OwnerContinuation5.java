/*
 * A coroutine frame for Mutex2.lock. invokeSuspend stores the resumed result, sets label's sign
 * bit and calls lock again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation5 extends ContinuationBase {
   public int label;
   public Object result;
   public final Mutex2 owner;

   public OwnerContinuation5(Mutex2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.lock(null, this);
   }
}
