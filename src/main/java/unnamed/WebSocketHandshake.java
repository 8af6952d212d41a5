/*
 * Continuation for PeerConnectionHelper.checkConnection: resuming saves the result, sets the
 * label's sign bit and re-enters checkConnection with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WebSocketHandshake extends ContinuationBase {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PeerConnectionHelper.checkConnection(null, null, this);
   }

   public WebSocketHandshake(Continuation completion) {
      super(completion);
   }
}
