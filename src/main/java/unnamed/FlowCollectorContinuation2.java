/*
 * Continuation state for Repository.load. On resume it keeps the result, sets the sign bit of
 * label to flag re-entry, and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation2 extends ContinuationBase {
   public Mutex state;
   public Object result;
   public int label;
   public final Repository owner;

   public FlowCollectorContinuation2(Repository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
