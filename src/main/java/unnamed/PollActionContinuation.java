/*
 * Holds suspended state for PollAction.execute; t records the result, flags label and calls
 * execute again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PollActionContinuation extends ek2 {
   public Object result;
   public int label;
   public final PollAction owner;

   public PollActionContinuation(PollAction owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Mark the call as resumed.
      this.label |= -2147483648;
      return this.owner.execute(null, this);
   }
}
