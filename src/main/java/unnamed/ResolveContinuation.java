/*
 * Holds Resolver.resolve's locals across suspensions. invokeSuspend records the result, marks
 * label's sign bit as resumed, and calls resolve again with null arguments and this continuation.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.Continuation;

public final class ResolveContinuation extends ContinuationBase {
   public CompletableDeferred job;
   public ResolveInput input;
   public Holder2 holder;
   public Object result;
   public int label;
   public final Resolver owner;

   public ResolveContinuation(Resolver owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(null, null, null, this);
   }
}
