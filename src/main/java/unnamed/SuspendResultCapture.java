/*
 * Continuation frame for DelayAction.execute: on resume, t stores the value in result and calls
 * execute again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultCapture extends ek2 {
   public final DelayAction action;
   public Object result;
   public int label;

   public SuspendResultCapture(DelayAction action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      DelayAction action = this.action;
      return action.execute(null, this);
   }
}
