/*
 * Resumes a suspended DirectCallManager.handleCall by saving the resume value and calling
 * handleCall again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainedSuspendContinuation extends Continuation2 {
   public final DirectCallManager owner;
   public CallSession cachedState;
   public Object savedResult;
   public long savedLong;
   public int resultFlags;

   public ChainedSuspendContinuation(DirectCallManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws SuspendException {
      this.savedResult = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, keeping the lower 31 bits.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.handleCall((CallSession)null, this);
   }
}
