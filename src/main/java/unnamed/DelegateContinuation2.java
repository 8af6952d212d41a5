/*
 * Holds the state of a suspended DelegateSource.load call and re-enters load with itself each time
 * it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegateContinuation2 extends ContinuationBase {
   public Object result;
   public int label;
   public final DelegateSource owner;

   public DelegateContinuation2(DelegateSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, so load carries on from label instead
      // of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
