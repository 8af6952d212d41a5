/*
 * Continuation frame for a suspending collect on SingleFlow. On resumption it stores the result,
 * flags the label and calls collect again with itself, so the state machine resumes where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BufferContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SingleFlow delegate;

   public BufferContinuation(SingleFlow flow, Continuation continuation) {
      super(continuation);
      this.delegate = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this frame as being resumed rather than freshly created, which
      // is the usual coroutine state-machine convention.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.collect(null, this);
   }
}
