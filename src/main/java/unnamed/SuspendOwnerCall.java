package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds one suspended EmptyFlow.collect call along with its last result.
 */
public final class SuspendOwnerCall extends ContinuationBase {
   public Object result;
   public int resultLabel;
   public final EmptyFlow owner;

   public SuspendOwnerCall(EmptyFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of resultLabel is set before collect is re-entered with a null collector.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
