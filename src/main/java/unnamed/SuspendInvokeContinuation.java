/*
 * Holds the state of a suspended poll call and, on resume, runs the block's poll again with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final PollAction block;

   public SuspendInvokeContinuation(PollAction function2, Continuation $completion) {
      super($completion);
      this.block = function2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this as a resumed call, so poll can tell it apart from
      // a first call and continue from the saved result.
      this.label |= -2147483648;
      return block.poll(null, this);
   }
}
