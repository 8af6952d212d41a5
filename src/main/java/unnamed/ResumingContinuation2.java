/*
 * Continuation that stores the result it resumes with, sets the top bit of label and calls
 * owner.dispatch again with itself, following the Kotlin suspend-function resume pattern.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation2 extends ContinuationBase {
   public Object state;
   public int label;
   public final StageDispatcher owner;

   public ResumingContinuation2(StageDispatcher owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      state = result;
      this.label |= Integer.MIN_VALUE;
      return owner.dispatch(null, this);
   }
}
