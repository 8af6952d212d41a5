/*
 * A coroutine frame for Producer.produce. invokeSuspend stores the resumed result, sets label's
 * sign bit and calls produce again with this frame as its only argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopedContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final Producer producer;

   public ScopedContinuation(Producer producer, Continuation completion) {
      super(completion);
      this.producer = producer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.producer.produce(this);
   }
}
