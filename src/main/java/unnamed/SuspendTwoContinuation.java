/*
 * Suspension state for TaskRunner2.execute; resuming stores outcome in result, sets the sign bit
 * of label and calls owner.execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendTwoContinuation extends ContinuationBase {

   public Object result;
   public int label;
   public final TaskRunner2 owner;


   public SuspendTwoContinuation(TaskRunner2 runner, Continuation completion) {
      this.owner = runner;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
