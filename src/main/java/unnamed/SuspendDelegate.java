/*
 * Continuation for StateMachineDelegate.invokeSuspend. On resume it saves the result, sets label's
 * sign bit to flag re-entry, and re-enters with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendDelegate extends ContinuationBase {
   public Object result;
   public int label;
   public final StateMachineDelegate owner;

   public SuspendDelegate(StateMachineDelegate owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}
