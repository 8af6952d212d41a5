/*
 * Keeps the resume label and last result of a suspended ReplyHandler.resolveLocalAddress call, and
 * re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyContinuation extends ContinuationImpl {

   public final ReplyHandler replyHandler;
   public Object result;
   public int resumeState;

   public ReplyContinuation(ReplyHandler replyHandler, ContinuationImpl continuation) {
      super(continuation);
      this.replyHandler = replyHandler;

   }

    @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks the entry as a resumption.
      this.resumeState |= Integer.MIN_VALUE;
      return this.replyHandler.resolveLocalAddress(this);
   }
}
