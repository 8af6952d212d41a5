/*
 * Resumes a suspended SuspendOwner.process: invokeSuspend keeps the resume value in savedResult,
 * sets the sign bit of resultFlags, and calls process again with a null ConnectionHandle and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends Continuation2 {
   public final SuspendOwner owner;
   public ConnectionHandle savedState;
   public Object savedResult;
   public int resultFlags;

   public SuspendCallContinuation2(SuspendOwner owner, Continuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.process((ConnectionHandle)null, this);
   }
}
