/*
 * Continuation for Owner.send: resuming stores the result, sets the label's sign bit to mark
 * re-entry and calls send again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendDispatch extends ContinuationBase {
   public Object result;
   public int label;
   public final Owner owner;

   public SuspendDispatch(Owner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.send(null, this);
   }
}
