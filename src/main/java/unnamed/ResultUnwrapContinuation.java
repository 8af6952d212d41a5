/*
 * A restricted continuation that rethrows the exception held in a failed result and otherwise
 * returns the result unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultUnwrapContinuation extends RestrictedContinuationImpl {
   public ResultUnwrapContinuation(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }
}
