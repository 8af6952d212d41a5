/*
 * Resumption state for VideoSession.runSession: invokeSuspend saves the result, sets the sign bit
 * of label and calls runSession with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class VideoSessionContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final VideoSession this$0;

   public VideoSessionContinuation(VideoSession session, Continuation completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runSession(null, this);
   }
}
