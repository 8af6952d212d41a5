/*
 * Resumption frame for TaskScope.execute: invokeSuspend stores the result, sets the sign bit of
 * label and calls execute again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskScopeContinuation extends SuspendingContinuation {
   public Object result;
   public int label;
   public final TaskScope invalidate;

   public TaskScopeContinuation(TaskScope scope, Continuation caller) {
      super(caller);
      this.invalidate = scope;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.invalidate.execute(null, this);
   }
}
